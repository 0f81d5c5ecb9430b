/*
 * Shows a web page in a WebView with JavaScript enabled, titled with a name. Both values are read
 * from intent extras, which getIntent puts in under the keys "url" and "name".
 */
package com.ixdatec.marriagecelebrant.main.activity

import android.content.Context
import android.content.Intent
import com.ixdatec.marriagecelebrant.base.activity.BaseActivity
import com.ixdatec.marriagecelebrant.databinding.ActivityWebBinding

class WebActivity : BaseActivity<ActivityWebBinding>() {

    override fun init() {
        val mUrl = intent.getStringExtra("url")
        val name  = intent.getStringExtra("name")
        binding.wvContent.settings.javaScriptEnabled = true
        // The "url" extra is required: if it is missing, the non-null assertion throws.
        binding.wvContent.loadUrl(mUrl!!)
        binding.title.text = name
    }

    companion object{
        fun getIntent(context: Context?, url : String,name : String): Intent {
            val i = Intent(context,WebActivity::class.java)
            i.putExtra("url",url)
            i.putExtra("name",name)
            return i
        }
    }

}
