/*
 * Shows a dialog that lists the requested runtime permissions by readable name, then passes the
 * user's choice back to the permission library's request executor.
 */
package com.ixdatec.marriagecelebrant.base

import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import com.ixdatec.marriagecelebrant.R
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.RequestExecutor
import com.yanzhenjie.permission.runtime.Permission

class RuntimeRationale : Rationale<List<String>> {
    override fun showRationale(context: Context, permissions: List<String>, executor: RequestExecutor) {
        val permissionNames = Permission.transformText(context, permissions)
        // The permission names are joined one per line and placed into the rationale string
        // resource as its format argument.
        val message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", permissionNames))

        // The dialog cannot be cancelled, so it closes only through a button: confirm calls
        // execute() and cancel calls cancel().
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("提示")
            .setMessage(message)
            .setPositiveButton("确定"){dialog, which ->
                executor.execute()
            }
            .setNegativeButton("取消") { dialog, which ->
                executor.cancel()
            }
            .show()
    }

}
