/*
 * A single shared helper that shows XUI XToast messages in five styles (normal, error, success,
 * info and warning) from anywhere in the app, using the context that XUI holds. The init block
 * sets the shared XToast configuration once: alpha 200, XUI's default typeface, and queueing
 * turned off with allowQueue(false). Each method builds one toast of its style from text or a
 * resource id, with or without a duration, and shows it at once. None of the methods keeps any
 * state of its own.
 */
package com.ixdatec.marriagecelebrant.base.util

import com.xuexiang.xui.XUI
import com.xuexiang.xui.widget.toast.XToast

object XToastUtils {


    /**
     * Kotlin runs this once, on the first access to the object, so the configuration is in place
     * before the first toast from any method here is built.
     */
    init {
        XToast.Config.get()
            .setAlpha(200)
            .setToastTypeface(XUI.getDefaultTypeface()).allowQueue(false)

    }

    /**
     * 普通样式
     */
    fun toast(message: CharSequence) {

        XToast.normal(XUI.getContext(), message).show();
    }

    /**
     * The Int overloads pass the argument to XToast as a string resource id, so it is shown as
     * that resource's text and not as a number.
     */
    fun toast(message: Int) {

        XToast.normal(XUI.getContext(), message).show();
    }

    /**
     * 普通样式
     */
    fun toast(message: CharSequence, duration: Int) {

        // The duration is handed straight to XToast, so it accepts whatever duration values that
        // library takes.
        XToast.normal(XUI.getContext(), message, duration).show();
    }

    fun toast(message: Int, duration: Int) {

        XToast.normal(XUI.getContext(), message, duration).show();
    }

    /**
     * 错误样式
     */
    fun error(message: CharSequence) {
        XToast.error(XUI.getContext(), message).show();
    }

    fun error(error: Exception) {
        // An exception without a message shows its class name instead.
        XToast.error(XUI.getContext(), error.message ?: error.toString()).show();
    }

    /**
     * Each style has the same four forms: text or resource id, each with or without a duration.
     */
    fun error(message: Int) {
        XToast.error(XUI.getContext(), message).show();
    }

    fun error(message: CharSequence, duration: Int) {
        XToast.error(XUI.getContext(), message, duration).show();
    }

    fun error(message: Int, duration: Int) {
        XToast.error(XUI.getContext(), message, duration).show();
    }



    /**
     * 成功样式
     */
    fun success(message: CharSequence) {

        XToast.success(XUI.getContext(), message).show();
    }

    fun success(message: Int) {

        XToast.success(XUI.getContext(), message).show();
    }

    fun success(message: CharSequence, duration: Int) {

        XToast.success(XUI.getContext(), message, duration).show();
    }


    fun success(message: Int, duration: Int) {

        XToast.success(XUI.getContext(), message, duration).show();
    }


    /**
     * 信息样式
     */
    fun info(message: CharSequence) {

        XToast.info(XUI.getContext(), message).show();
    }


    fun info(message: Int) {

        XToast.info(XUI.getContext(), message).show();
    }


    /**
     * 信息样式
     */
    fun info(message: CharSequence, duration: Int) {

        XToast.info(XUI.getContext(), message, duration).show();
    }


    fun info(message: Int, duration: Int) {

        XToast.info(XUI.getContext(), message, duration).show();
    }

    /**
     * 警告样式
     */
    fun warning(message: CharSequence) {

        XToast.warning(XUI.getContext(), message).show();
    }


    fun warning(message: Int) {

        XToast.warning(XUI.getContext(), message).show();
    }


    fun warning(message: CharSequence, duration: Int) {

        XToast.warning(XUI.getContext(), message, duration).show();
    }

    fun warning(message: Int, duration: Int) {

        XToast.warning(XUI.getContext(), message, duration).show();
    }


}
