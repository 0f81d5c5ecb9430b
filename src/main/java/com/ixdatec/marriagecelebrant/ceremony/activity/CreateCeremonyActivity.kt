/*
 * Lets the user create a new ceremony or edit an existing one. The intent carries either a date
 * and time for a new ceremony, or a ceremony ID whose details are fetched to fill the form. Up to
 * four pictures share one slot order: server pictures in mOldPic come first, then pictures picked
 * here in mSelectPic, so every picture method maps a slot index across both lists. Saving reads
 * the form into a CeremonyCreatReqBean. A new ceremony sends the picked pictures' compressed paths
 * with the create request, while an edit uploads the picked files one by one, moves each returned
 * value into mOldPic, and then sends the update. A successful create, update or delete closes the
 * screen and posts REFRESH_MAIN over EventBus.
 */
package com.ixdatec.marriagecelebrant.ceremony.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.activity.BaseActivity
import com.ixdatec.marriagecelebrant.base.bean.MessageEvent
import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.util.ClickUtils
import com.ixdatec.marriagecelebrant.base.util.DatePickUtils
import com.ixdatec.marriagecelebrant.base.util.ImageUtils
import com.ixdatec.marriagecelebrant.base.util.XToastUtils
import com.ixdatec.marriagecelebrant.base.view.EditorAction
import com.ixdatec.marriagecelebrant.base.view.JumpTextWatcher
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyBean
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyReqBean
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyCreatReqBean
import com.ixdatec.marriagecelebrant.ceremony.http.CeremonyHttp
import com.ixdatec.marriagecelebrant.databinding.ActivityCreatCeremonyBinding
import com.ixdatec.marriagecelebrant.main.activity.PicActivity
import com.ixdatec.marriagecelebrant.user.bean.FileReqBean
import com.ixdatec.marriagecelebrant.user.http.UserHttp
import org.greenrobot.eventbus.EventBus
import java.io.File

class CreateCeremonyActivity :  BaseActivity<ActivityCreatCeremonyBinding>(){

    /**
     * Date and time sent on save. They start from the intent extras, which are null in edit mode
     * because only the ID is passed. The picker or the loaded ceremonyTime replaces them.
     */
    private var dateString:String? = ""
    private var timeString:String? = ""
    /**
     * Null or blank means create mode, anything else edit mode. init, deleteCeremony, backFun and
     * checkInfo all branch on this check.
     */
    private var ceremonyID:String? = ""
    /**
     * Pictures picked on this screen and not yet uploaded; they fill the slots after mOldPic. A
     * non-empty picker result replaces the whole list.
     */
    var mSelectPic:ArrayList<LocalMedia> = ArrayList<LocalMedia>()
    /**
     * Server pictures of the edited ceremony, held as strings. They take the first slots, and
     * during an edit save each upload appends its returned value here.
     */
    var mOldPic = ArrayList<String>()

    override fun init() {
        dateString = intent.getStringExtra("dateString")
        timeString = intent.getStringExtra("timeString")
        ceremonyID = intent.getStringExtra("ceremonyID")


        // Each field is paired with the next one in form order. Text fields use a JumpTextWatcher,
        // and the phone and amount fields use an EditorAction.
        binding.contectNameEt.addTextChangedListener( JumpTextWatcher(binding.contectNameEt,binding.contectPhoneEt))
        binding.contectPhoneEt.setOnEditorActionListener(
            EditorAction(
                binding.locationEt
            )
        )
        binding.locationEt.addTextChangedListener( JumpTextWatcher(binding.locationEt,binding.companyEt))
        binding.companyEt.addTextChangedListener( JumpTextWatcher(binding.companyEt,binding.totalEt))
        binding.totalEt.setOnEditorActionListener(
            EditorAction(
                binding.groomNameEt
            )
        )

        binding.groomNameEt.addTextChangedListener( JumpTextWatcher(binding.groomNameEt,binding.groomPhoneEt))
        binding.groomPhoneEt.setOnEditorActionListener(
            EditorAction(
                binding.groomLocationEt
            )
        )
        binding.groomLocationEt.addTextChangedListener( JumpTextWatcher(binding.groomLocationEt,binding.brideNameEt))

        binding.brideNameEt.addTextChangedListener( JumpTextWatcher(binding.brideNameEt,binding.bridePhoneEt))
        binding.bridePhoneEt.setOnEditorActionListener(
            EditorAction(
                binding.brideLocationEt
            )
        )
        binding.brideLocationEt.addTextChangedListener( JumpTextWatcher(binding.brideLocationEt,binding.remarkEt))

        binding.remarkEt.addTextChangedListener( JumpTextWatcher(binding.remarkEt,binding.saveBt))

        // Create mode shows the date and time from the extras at once. Edit mode waits for
        // getCeremonyDetail, which fills the label.
        if (ceremonyID.isNullOrBlank()){
            updateTime()
        }else{
            this.getCeremonyDetail()
        }
        binding.ceremonyDateTv.setOnClickListener {
            // The picker result joins the numbers without zero padding and drops the seconds.
            // updateTime is posted with runOnUiThread, so the label is touched on the main thread
            // whichever thread calls back.
            DatePickUtils().onYearMonthDayTime(
                this
            ) { year, month, day, hour, minute, second ->
                dateString = year.toString() + "-" + month + "-" + day
                timeString = hour.toString() + ":" + minute
                runOnUiThread {
                    updateTime()
                }
            }
        }
    }
    /**
     * A tap on a slot that holds a picture opens its preview: the server picture's URL, or the
     * selected picture's original path. Any other tap opens the picker.
     */
    fun clickPic(view: View){
        if (ClickUtils.isFastClick()) return

        when(view.id){
            binding.pic1Iv.id->{
                if(getPicSize()>0){
                    // Slot 1 is the first server picture or, when there are none, the first picked
                    // picture.
                    val path = mOldPic.getOrNull(0) ?: mSelectPic[0].path
                    startActivity(
                        PicActivity.getIntent(
                            mContext,
                            path
                        )
                    )

                    return
                }
            }
            binding.pic2Iv.id->{
                if(getPicSize()>1){
                    // The combined slot index minus mOldPic.size gives the index in mSelectPic.
                    // With one server picture, slot 2 maps to mSelectPic[0].
                    val path = mOldPic.getOrNull(1) ?: mSelectPic[1 - mOldPic.size].path
                    startActivity(
                        PicActivity.getIntent(
                            mContext,
                            path
                        )
                    )
                    return
                }
            }
            binding.pic3Iv.id->{
                if(getPicSize()>2){
                    val path = mOldPic.getOrNull(2) ?: mSelectPic[2 - mOldPic.size].path
                    startActivity(
                        PicActivity.getIntent(
                            mContext,
                            path
                        )
                    )
                    return
                }
            }
            binding.pic4Iv.id->{
                if(getPicSize()>3){
                    val path = mOldPic.getOrNull(3) ?: mSelectPic[3 - mOldPic.size].path
                    startActivity(
                        PicActivity.getIntent(
                            mContext,
                            path
                        )
                    )
                    return
                }
            }
        }
        // Reached only when the tapped slot is empty. Four minus the number of server pictures is
        // passed along with the current mSelectPic list.
        ImageUtils.getPictureSelectorS(this,4-mOldPic.size, mSelectPic).forResult(
            MyResultCallback(
                this
            )
        )

    }
    /**
     * Receives the picker's result. A non-empty result replaces mSelectPic with a new list and
     * redraws the slots; an empty result or a cancel leaves both lists as they were.
     */
    private class MyResultCallback: OnResultCallbackListener<LocalMedia> {
        var mActivity: CreateCeremonyActivity
        constructor( activity: CreateCeremonyActivity){
            mActivity = activity
        }
        override fun onResult(result: List<LocalMedia>) {
            if (result.isNotEmpty()) {
                mActivity.mSelectPic = ArrayList()
                for (mMedia in result){
                    mActivity.mSelectPic.add(mMedia)
                }

                mActivity.updateImage()

            }
        }
        override fun onCancel() {}


    }
    /**
     * Each delete icon removes the picture in its combined slot, 0 to 3, through deletePicFun.
     */
    fun deletePic(view: View){
        if (ClickUtils.isFastClick()) return

        when(view.id){
            binding.pic1DeleteIv.id->{
                deletePicFun(0)
            }
            binding.pic2DeleteIv.id->{
                deletePicFun(1)

            }
            binding.pic3DeleteIv.id->{
                deletePicFun(2)

            }
            binding.pic4DeleteIv.id->{
                deletePicFun(3)

            }
        }

    }
    /**
     * Save button handler; all reading and sending happens in checkInfo.
     */
    fun saveTV(view: View){
        if (ClickUtils.isFastClick()) return

        this.checkInfo()
    }
    /**
     * With no ceremony ID there is nothing on the server to delete, so the tap acts like the back
     * button.
     */
    fun deleteCeremony(view: View){
        if  (ceremonyID.isNullOrBlank()){
            backFun(view)
            return
        }
        // Asks for confirmation in a dialog that cannot be dismissed by tapping outside. Only the
        // positive button calls the server, and failures go to mFailT.
        val dialog =   AlertDialog.Builder(
            mContext
        )
            .setCancelable(false)
            .setTitle("提示")
            .setMessage("确定要删除此婚礼？")
            .setPositiveButton(
                "确定"
            ) { dialog, which ->
                CeremonyHttp.deleteCeremony(
                    ceremonyID!!, object :
                        HttpCallBack.Success {

                        override fun call(tempObject: Any?) {
                            runOnUiThread {
                                XToastUtils.success("删除成功")

                            }
                            // finish runs on the callback's thread right after the toast is
                            // posted. REFRESH_MAIN tells subscribers that the ceremony list
                            // changed.
                            finish()
                            EventBus.getDefault().post(
                                MessageEvent(
                                    MessageEvent.REFRESH_MAIN
                                )
                            )
                        }
                    }, mFailT
                )
            }
            .setNegativeButton("取消") { dialog, which -> }
            .show()
        // getButton returns the button only once the dialog is shown, so the red text is set after
        // show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(Color.RED)
    }

    /**
     * Confirms leaving with a message chosen by mode. The braceless if covers only startActivity:
     * edit mode reopens the detail screen for this ceremony, and both modes then finish.
     */
    override fun backFun(view: View) {
        var message = "确定要退出婚礼修改？"
        if  (ceremonyID.isNullOrBlank()){
            message = "确定要退出婚礼创建？"
        }
        val dialog =   AlertDialog.Builder(
            mContext
        )
            .setCancelable(false)
            .setTitle("提示")
            .setMessage(message)
            .setPositiveButton(
                "确定"
            ) { dialog, which ->
                if (!ceremonyID.isNullOrBlank())
                startActivity(
                    CeremonyDetailActivity.getIntent(
                        mContext,
                        ceremonyID!!
                    )
                )
                finish()
            }
            .setNegativeButton("取消") { dialog, which -> }
            .show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(Color.RED)
    }
    /**
     * Concatenates the two strings, so it shows whatever the extras or the picker left in them.
     */
    private fun updateTime(){
        binding.ceremonyDateTv.setText( dateString + " " + timeString)
    }
    /**
     * Maps a combined slot index to a picture source: server strings first, then picked pictures
     * by compressPath. Example: with two server pictures and one picked, position 2 gives
     * mSelectPic[0].compressPath. Callers keep position below getPicSize().
     */
    private fun getPicPath(position:Int):String{
        if (mOldPic.isEmpty()){
            return mSelectPic.get(position).compressPath
        }else{
            if (position < mOldPic.size){
                return mOldPic.get(position)
            }else{
                return mSelectPic.get(position - mOldPic.size).compressPath
            }
        }
    }
    /**
     * Removes by combined index from whichever list holds that slot. With one server picture,
     * position 1 removes mSelectPic[0]. The redraw is posted to the main thread.
     */
    private  fun deletePicFun(position:Int){

        if(position<mOldPic.size){
            mOldPic.removeAt(position)
        }else{

            mSelectPic.removeAt( position-mOldPic.size)
        }
        runOnUiThread {
            updateImage()
        }
    }
    private fun getPicSize():Int{
        return mSelectPic.size + mOldPic.size
    }
    /**
     * Redraws the four slots from getPicSize(). Filled slots get their picture and a visible
     * delete icon, the slot after the last filled one shows the placeholder, and later slots are
     * hidden. Example with two pictures: slots 1 and 2 are filled, slot 3 is visible with the
     * placeholder, and slot 4 is hidden. The less-than checks reset slots that lost their picture
     * after a delete.
     */
    private fun updateImage() {
        if(getPicSize()>0){
            ImageUtils.setHeadImage(
                mContext,
                binding.pic1Iv,
                getPicPath(0)
            )
            binding.pic1DeleteIv.visibility = View.VISIBLE
            binding.pic2Iv.visibility = View.VISIBLE
        }
        if(getPicSize()>1){
            ImageUtils.setHeadImage(
                mContext,
                binding.pic2Iv,
                getPicPath(1)
            )
            binding.pic2DeleteIv.visibility = View.VISIBLE
            binding.pic3Iv.visibility = View.VISIBLE
        }
        if(getPicSize()>2){
            ImageUtils.setHeadImage(
                mContext,
                binding.pic3Iv,
                getPicPath(2)
            )
            binding.pic3DeleteIv.visibility = View.VISIBLE
            binding.pic4Iv.visibility = View.VISIBLE
        }
        if(getPicSize()>3){
            ImageUtils.setHeadImage(
                mContext,
                binding.pic4Iv,
                getPicPath(3)
            )
            binding.pic4DeleteIv.visibility = View.VISIBLE
        }

        if(getPicSize()<4){
            binding.pic4Iv.setImageResource( R.mipmap.icon_ceremony_pic)
            binding.pic4DeleteIv.visibility = View.INVISIBLE

        }
        if(getPicSize()<3){
            binding.pic3Iv.setImageResource( R.mipmap.icon_ceremony_pic)
            binding.pic3DeleteIv.visibility = View.INVISIBLE
            binding.pic4Iv.visibility = View.INVISIBLE
        }
        if(getPicSize()<2){
            binding.pic2Iv.setImageResource( R.mipmap.icon_ceremony_pic)
            binding.pic2DeleteIv.visibility = View.INVISIBLE
            binding.pic3Iv.visibility = View.INVISIBLE
        }
        if(getPicSize()<1){
            binding.pic1Iv.setImageResource( R.mipmap.icon_ceremony_pic)
            binding.pic1DeleteIv.visibility = View.INVISIBLE
            binding.pic2Iv.visibility = View.INVISIBLE
        }

    }
    /**
     * Loads the ceremony being edited. A response that is not a CeremonyBean is ignored, and
     * errors go to mFail. dateString and timeString are set on the callback's thread before the
     * form is filled on the main thread.
     */
    private fun getCeremonyDetail() {
        val requestBean =
            CeremonyReqBean()
        requestBean.ceremonyId =ceremonyID!!

        CeremonyHttp.getCeremonyDetail(
            requestBean,
            object : HttpCallBack.Success {
                override fun call(tempObject: Any?) { //成功

                    if (tempObject is CeremonyBean) {
                        val time = tempObject.ceremonyTime
                        if (!time.isNullOrBlank() ){
                            // Assumes the format yyyy-MM-dd HH:mm:ss. Characters 0..9 give the
                            // date and 11..18 the time, or 11..15 when the seconds are missing. A
                            // shorter value keeps the earlier dateString or timeString.
                            if (time.length > 10){
                                dateString = time.substring(0,10)
                            }
                            if (time.length > 15){
                                timeString = time.substring(11,minOf(time.length, 19))

                            }
                        }

                        runOnUiThread {
                            // The label shows the raw ceremonyTime, while save sends the parsed
                            // dateString and timeString.
                            binding.ceremonyDateTv.setText( tempObject.ceremonyTime)
                            binding.contectNameEt.setText( tempObject.contactsName)
                            binding.contectPhoneEt.setText( tempObject.contactsMobilePhone)

                            binding.companyEt.setText( tempObject.companyName )
                            binding.totalEt.setText( tempObject.totalAmount.toString() )

                            binding.locationEt.setText(tempObject.address ) //地址

                            binding.groomNameEt.setText( tempObject.groomName )
                            binding.groomPhoneEt.setText(tempObject.groomMobilePhone) //联系方式
                            binding.groomLocationEt.setText(tempObject.groomAddress)



                            binding.brideNameEt.setText( tempObject.brideName )
                            binding.bridePhoneEt.setText(tempObject.brideMobilePhone) //联系方式
                            binding.brideLocationEt.setText(tempObject.brideAddress)

                            binding.remarkEt.setText( tempObject.remark )



                            // Server pictures replace any earlier list. Picked pictures stay in
                            // mSelectPic and fill the slots after them.
                            mOldPic = ArrayList()
                            for (it in tempObject.photoResult){
                                mOldPic.add(it)
                            }
                            updateImage()
                        }


                    }

                }
            }, mFail
        )
    }
    /**
     * Reads every field as typed, empty ones included, into one request. Create mode adds the
     * picked pictures' local compressed paths to updatePhoto. Edit mode uploads them first through
     * updateFile.
     */
    private fun checkInfo() {
        val companyName =binding.companyEt.text.toString()
        val groomName = binding.groomNameEt.text.toString()
        val groomPhone = binding.groomPhoneEt.text.toString()
        val brideName = binding.brideNameEt.text.toString()
        val bridePhone = binding.bridePhoneEt.text.toString()
        val location = binding.locationEt.text.toString()
        val remark = binding.remarkEt.text.toString()
        val totalFee = binding.totalEt.text.toString()
        val contactsName =binding.contectNameEt.text.toString()

        val contactsMobilePhone = binding.contectPhoneEt.text.toString()

        val groomAddress =binding.groomLocationEt.text.toString()
        val brideAddress =binding.brideLocationEt.text.toString()


        val reqBean = CeremonyCreatReqBean()
        reqBean.companyName = companyName
        reqBean.address = location
        reqBean.contactsName = contactsName
        reqBean.contactsMobilePhone = contactsMobilePhone
        reqBean.groomMobilePhone = groomPhone
        reqBean.groomName = groomName
        reqBean.groomAddress = groomAddress
        reqBean.brideMobilePhone = bridePhone
        reqBean.brideName = brideName
        reqBean.brideAddress = brideAddress
        // They come from the intent, the date picker or the loaded details; until the details load
        // in edit mode they are null and the tap saves nothing.
        reqBean.startDate = dateString ?: return
        reqBean.startTime = timeString ?: return

        reqBean.remark = remark
        // The amount is sent as the field's text without parsing.
        reqBean.totalAmount = totalFee
        if (ceremonyID.isNullOrBlank()){
            if (mSelectPic.isNotEmpty()){
                for (media in mSelectPic){
                    reqBean.updatePhoto.add( media.compressPath)
                }
            }
            createCeremony(reqBean)
        }else{

            updateFile(reqBean)

        }



    }
    /**
     * Sends the create request; failures go to mFailT.
     */
    private fun createCeremony(reqBean:CeremonyCreatReqBean) {

        CeremonyHttp.createCeremony(
            reqBean,
            object : HttpCallBack.Success {
                override fun call(tempObject: Any?) { //成功
                    runOnUiThread {
                        XToastUtils.success("创建婚礼成功")

                    }
                    // Same completion steps as delete and update: toast, close, then post
                    // REFRESH_MAIN.
                    finish()
                    EventBus.getDefault().post(
                        MessageEvent(
                            MessageEvent.REFRESH_MAIN
                        )
                    )
                }
            }, mFailT)
    }
    /**
     * Sends all server pictures, including ones just uploaded, as one comma-joined string in
     * remarkPhoto. A server picture removed on this screen is simply left out.
     */
    private fun updateCeremony(reqBean:CeremonyCreatReqBean) {
        reqBean.ceremonyId = ceremonyID!!
        reqBean.remarkPhoto = ""
        // strip the image host so only relative paths are sent, comma separated
        for (it in mOldPic){
            // Example: the image host followed by /a.jpg and the image host followed by /b.jpg end
            // up as "/a.jpg,/b.jpg". The host match ignores case.
            reqBean.remarkPhoto += it.replace("https://images.example","",true)+","
        }
        // Drops the comma the loop adds after the last entry; with no pictures the string stays
        // empty.
        if (reqBean.remarkPhoto.length > 0){
            reqBean.remarkPhoto = reqBean.remarkPhoto.substring(0,reqBean.remarkPhoto.length -1)

        }
        CeremonyHttp.updateCeremony(
            reqBean,
            object : HttpCallBack.Success {
                override fun call(tempObject: Any?) { //成功
                    runOnUiThread {
                        XToastUtils.success("修改婚礼成功")

                    }
                    finish()
                    EventBus.getDefault().post(
                        MessageEvent(
                            MessageEvent.REFRESH_MAIN
                        )
                    )
                }
            }, mFailT)
    }
    // uploads the selected pictures one at a time, then saves the ceremony
    private fun updateFile(reqBean:CeremonyCreatReqBean) {

        // Base case: with nothing left to upload, the update is sent.
        if (mSelectPic.isEmpty()){
            updateCeremony(reqBean)
            return
        }
        // Uploads the last picked picture. On a String result that value moves into mOldPic and
        // the method recurses, so uploads run from the end of the list backwards. Example: mOldPic
        // [x] and mSelectPic [a, b] become [x, B], then [x, B, A], and then the update is sent. A
        // non-String result stops the chain without saving.
        UserHttp.userFile(FileReqBean(File(mSelectPic[mSelectPic.size-1].compressPath)), object : HttpCallBack.Success {
            override fun call(tempObject: Any?) { //成功

                if (tempObject is String) {
                    mOldPic.add(tempObject)
                    mSelectPic.removeAt(mSelectPic.size-1)
                    updateFile(reqBean)

                }
            }
        }, mFailT)
    }

    companion object {
        /**
         * Create-mode intent: the date and time are shown and saved unless the picker changes
         * them.
         */
        fun getIntent(context: Context?, dateString: String,timeString: String): Intent {
            val i = Intent(context, CreateCeremonyActivity::class.java)
            i.putExtra("dateString", dateString)
            i.putExtra("timeString", timeString)
            return i
        }
        /**
         * Edit-mode intent: only the ID is passed, so the date and time come from the loaded
         * details.
         */
        fun getIntent(context: Context?, ceremonyID: String): Intent {
            val i = Intent(context, CreateCeremonyActivity::class.java)
            i.putExtra("ceremonyID", ceremonyID)
            return i
        }
    }

}
