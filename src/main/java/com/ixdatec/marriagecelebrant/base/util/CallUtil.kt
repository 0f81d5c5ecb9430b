/*
 * Shows a list of phone entries and, when one is picked, places a direct call. If CALL_PHONE is
 * not held, it is requested through AndPermission first. If the user has permanently denied it, a
 * dialog lists the missing permission. Each entry must hold a colon with the number after it,
 * because callFun dials only that part.
 */
package com.ixdatec.marriagecelebrant.base.util

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.ixdatec.marriagecelebrant.base.RuntimeRationale
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

object CallUtil {
    fun callDialog(context: Context, title: String, phone: Array<CharSequence>) {
        val builder = AlertDialog.Builder(context).setTitle(title).setItems(
            phone
        ) { dialog, which ->
            if (AndPermission.hasPermissions(context, Manifest.permission.CALL_PHONE)) {
                callFun(phone[which].toString(), context)
            } else {
                AndPermission.with(context)
                    .runtime()
                    .permission(Manifest.permission.CALL_PHONE)
                    .rationale(RuntimeRationale())
                    .onGranted {
                        callFun(phone[which].toString(), context)
                    }
                    .onDenied {permissions ->
                        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)){
                            showSettingDialog(context, permissions)
                        }
                    }
                    .start()
            }
            // The list dialog closes right after the request starts; the grant callback still
            // dials using the captured phone array and which index.
            dialog?.dismiss()
        }
        builder.show()
    }

    private fun callFun(phone: String, context: Context) {
        // For example, "Name:12345" dials 12345, and "a:b:c" dials b. An entry with no colon
        // splits into one part and places no call.
        val stringList = phone.split(":")
        if (stringList.size > 1) {
            val callPhone = stringList[1]
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:$callPhone")
            context.startActivity(intent)
        }
    }

    /**
     * Display setting dialog.
     */
    private fun showSettingDialog(context: Context, permissions: List<String>) {
        // AndPermission turns the permission strings into readable names, which are joined one per
        // line after the prompt.
        val permissionNames =
            Permission.transformText(context, permissions)
        val message =
            "请给予以下授权${TextUtils.join("\n", permissionNames)}"

        MaterialDialog.Builder(context)
            .title("提醒")
            .content(message)
            .positiveText("获取")
            .negativeText("取消")
            .onPositive { dialog, _ ->
                dialog.dismiss()
            }.show()
    }
}
