/*
 * Asks the user to confirm cancelling a schedule. On 确定, it sends the delete request for the given
 * work order through CalendarHttp, passing the caller's success and fail callbacks on unchanged.
 */
package com.ixdatec.marriagecelebrant.base.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.calendar.http.CalendarHttp

object DialogUtils {

    fun cancelWorkDialog(context:Context, workOrderID:String, success: HttpCallBack.Success?, fail: HttpCallBack.Fail?) {
        // setCancelable(false) stops the back key and outside touches from closing the dialog, so
        // only its two buttons close it.
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("提示")
            .setMessage("确定要取消此日程？")
            .setPositiveButton("确定"){dialog: DialogInterface?, which: Int ->
                CalendarHttp.deleteWorkOrder(workOrderID, success, fail)
            }
            .setNegativeButton("取消"){ dialog: DialogInterface?, which: Int ->  }
            .show()

    }
}
