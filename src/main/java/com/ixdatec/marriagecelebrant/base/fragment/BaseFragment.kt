/*
 * Supplies fragments with a view binding created by reflection, a lazily built loading dialog and
 * a failure callback that shows errors as toasts. onCreateView calls the initView and initData
 * hooks in that order and then returns the binding root, so both hooks see a ready binding but run
 * before the view is attached. When the view is destroyed, the fragment unregisters from the
 * default EventBus only if a subclass overrides isRegisterEventBus to return true.
 */
package com.ixdatec.marriagecelebrant.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.XToastUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xui.widget.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    // Inflates the binding type argument through its static inflate(LayoutInflater) method
    protected val binding: T by lazy {
        // Reads the direct superclass, so the concrete fragment must extend BaseFragment itself
        // with a concrete binding class as the type argument, or this cast fails.
        val type = javaClass.genericSuperclass as ParameterizedType
        val aClass = type.actualTypeArguments[0] as Class<*>
        val method = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        method.invoke(null, layoutInflater) as T
    }

    /**
     * requireContext throws unless the fragment is attached, and lazy keeps the first context it
     * returns.
     */
    val mContext: Context by lazy {
        requireContext()
    }

    private val mLoadingDialog by lazy {
        WidgetUtils.getLoadingDialog(mContext)
            .setLoadingIcon(R.mipmap.ic_launcher)
            .setIconScale(0.4f)
            .setLoadingSpeed(8)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initView()
        initData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    protected open fun initView() {

    }

    protected open fun initData() {

    }

    protected open fun isRegisterEventBus() : Boolean{
        return false
    }

    var mFail : HttpCallBack.Fail = object : HttpCallBack.Fail {
        override fun call(error: String) {
            // activity is null once the fragment is detached, and in that case the error message
            // is dropped.
            activity?.runOnUiThread {
                XToastUtils.toast(error)
            }
        }
    }

    fun showLoading() {
        mLoadingDialog.show()
    }

    fun hideLoading() {
        if (mLoadingDialog.isLoading) {
            mLoadingDialog.dismiss()
        }
    }
}
