/*
 * Base activity that creates its view binding by reflection and sets it as the content view. It
 * registers with EventBus when asked and calls init() and then requestData() once, on the first
 * onStart.
 */
package com.ixdatec.marriagecelebrant.base.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.xuexiang.xui.utils.StatusBarUtils
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

abstract class EmptyActivity<T : ViewBinding> : AppCompatActivity() {

    // Inflates the binding class given as the type argument via its static inflate(LayoutInflater)
    val binding: T by lazy {
        // The concrete class's direct superclass must carry the binding class as its first type
        // argument, as in class A : BaseActivity<ActivityABinding>(). Otherwise this cast throws.
        val type = this.javaClass.genericSuperclass as ParameterizedType
        val aClass = type.actualTypeArguments[0] as Class<*>
        val method = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        method.invoke(null, layoutInflater) as T
    }

    lateinit var mContext : Context

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtils.initStatusBarStyle(this, statusBarIsDark())
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // mContext is lateinit, so reading it before onCreate throws.
        mContext = this

        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    open fun statusBarIsDark():Boolean = false

    private var isFirst = false

    override fun onStart() {
        super.onStart()
        // isFirst is not saved, so an activity that is recreated runs init and requestData again.
        if (!isFirst){
            init()
            requestData()
            isFirst = true
        }
    }

    open fun init(){

    }

    open fun requestData(){

    }


    open fun isRegisterEventBus() = false

    override fun onDestroy() {
        super.onDestroy()
        // isRegisterEventBus must return the same value here as in onCreate.
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

}
