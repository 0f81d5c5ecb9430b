// Stand-in for XUI's LoadingDialog: a dialog with a turning icon.
package com.xuexiang.xui.widget.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.animation.LinearInterpolator
import android.widget.ImageView

/**
 * A non-cancelable dialog whose icon spins from show until dismiss; each show sets one turn to
 * 8000 ms divided by the speed, so 8 gives 1000 ms.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    private val icon = ImageView(context)
    private val animator = ObjectAnimator.ofFloat(icon, "rotation", 0f, 360f).apply {
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }
    private var speed = 8

    init {
        setCancelable(false)
        setContentView(icon)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    val isLoading: Boolean
        get() = isShowing

    fun setLoadingIcon(resId: Int): LoadingDialog {
        icon.setImageResource(resId)
        return this
    }

    fun setIconScale(scale: Float): LoadingDialog {
        icon.scaleX = scale
        icon.scaleY = scale
        return this
    }

    /** Turns per 8 seconds. */
    fun setLoadingSpeed(speed: Int): LoadingDialog {
        this.speed = speed
        return this
    }

    override fun show() {
        super.show()
        animator.duration = 8000L / speed
        animator.start()
    }

    override fun dismiss() {
        animator.cancel()
        super.dismiss()
    }
}
