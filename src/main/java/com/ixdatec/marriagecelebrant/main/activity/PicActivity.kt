/*
 * Displays a single image that Glide loads from the url extra; callers build the launching intent
 * with getIntent, and backFun closes the screen.
 */
package com.ixdatec.marriagecelebrant.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.ixdatec.marriagecelebrant.databinding.ActivityPicBinding

class PicActivity : AppCompatActivity(){

    private lateinit var binding: ActivityPicBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPicBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reads the same "url" key that getIntent writes.
        Glide.with(this).load(intent.getStringExtra("url")).into(binding.picIv)


    }

    /**
     * Takes a View so it fits a click-handler signature; the view itself is unused.
     */
    fun backFun(view:View){

        finish()
    }

    companion object{
        fun getIntent(context: Context?, url:String):Intent{
            val intent = Intent(context, PicActivity::class.java)
            intent.putExtra("url",url)
            return intent
        }

    }

}
