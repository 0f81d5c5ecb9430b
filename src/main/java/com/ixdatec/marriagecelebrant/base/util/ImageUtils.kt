/*
 * Wraps two image libraries. Glide loads a remote avatar into an ImageView, using the default head
 * mipmap as both the placeholder and the error image. PictureSelector gets two preset
 * configurations: a single pick cropped to a square, and a multi-pick of up to a given count. The
 * selector methods return the model without launching it, so the caller finishes and starts the
 * chain.
 */
package com.ixdatec.marriagecelebrant.base.util

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.ixdatec.marriagecelebrant.R

object ImageUtils {

    fun setHeadImage(context: Context, imageView: ImageView, url: String?) {
        val options = RequestOptions()
            .error(R.mipmap.icon_default_head)
            .placeholder(R.mipmap.icon_default_head)
        // A null or failing url also ends on the default head image.
        Glide.with(context).load(url).apply(options).into(imageView)
    }

    fun getPictureSelector(activity: Activity): PictureSelectionModel {
        return PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isEnableCrop(true)
            .selectionMode(PictureConfig.SINGLE)
            .withAspectRatio(1, 1)
            .isCamera(true) // 显示拍照按钮,true or false
            .isCompress(true)
    }

    /**
     * Multi-pick variant with cropping off and at most number items. It compresses at quality 40
     * with a 400 size threshold, and passes selectPic in so earlier picks show as already
     * selected.
     */
    fun getPictureSelectorS(activity: Activity, number: Int, selectPic: List<LocalMedia>): PictureSelectionModel {
        return PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .isEnableCrop(false)
            .selectionMode(PictureConfig.MULTIPLE)
            .maxSelectNum(number)
            .withAspectRatio(1, 1)
            .isCamera(true) // 显示拍照按钮,true or false
            .isCompress(true)
            .minimumCompressSize(400)
            .compressQuality(40)
            .selectionData(selectPic)
    }
}
