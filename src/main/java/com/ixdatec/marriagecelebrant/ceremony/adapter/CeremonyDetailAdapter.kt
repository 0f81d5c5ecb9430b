/*
 * Feeds a RecyclerView that shows one ceremony's details as a fixed header row, followed by that
 * ceremony's calendar entries. Callers push data through setHeadDate for the header and through
 * setDate or setEmptyDate for the entries. Each setter replaces the adapter's state and triggers a
 * full rebind. Position 0 is always the header, so entry rows are read from mList at position
 * minus one. Entry rows let the user call the listed phone numbers, open an edit screen, or
 * cancel; the cancel action is handed to the registered OnItemClickListener.
 */
package com.ixdatec.marriagecelebrant.ceremony.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixdatec.marriagecelebrant.R
import com.ixdatec.marriagecelebrant.base.util.CalendarUtils
import com.ixdatec.marriagecelebrant.base.util.CallUtil
import com.ixdatec.marriagecelebrant.base.util.SharePreferenceUtils
import com.ixdatec.marriagecelebrant.base.util.XToastUtils
import com.ixdatec.marriagecelebrant.calendar.bean.CalendarListBean
import com.ixdatec.marriagecelebrant.ceremony.activity.CreateWorkOrderActivity
import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyBean
import com.ixdatec.marriagecelebrant.main.activity.PicActivity
import com.ixdatec.marriagecelebrant.user.bean.UserBean

/**
 * mContext is used for image loading, colour lookups, the clipboard service and starting
 * activities.
 */
class CeremonyDetailAdapter(var mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the entry rows. The header is not stored here, which is why every count and index
     * is offset by one.
     */
    private var mList: ArrayList<CalendarListBean> = ArrayList()
    /**
     * Loaded from stored preferences on first access only.
     */
    private val mUserBean: UserBean by lazy { SharePreferenceUtils.getUserInfo() }
    /**
     * Starts as an empty bean so the header can bind before setHeadDate is called.
     */
    private var mCeremonyBean: CeremonyBean = CeremonyBean()
    /**
     * Rebuilds the list rather than appending to it. Entries of type 120 go to the end in their
     * input order, while every other entry is inserted at index 0, so those come out reversed.
     * Example: input A(type 1), B(120), C(2) gives [A], then [A, B], then [C, A, B].
     */
    fun setDate(dateList: ArrayList<CalendarListBean>) {
        //添加需排列 未进行 在前 无进行在前展示
        // 遍历列表
        mList = java.util.ArrayList<CalendarListBean>()
        for (bean in dateList) {
            if (bean.type == 120) {
                mList.add(bean)
                //如果这个元素的值为 120,直接添加到末尾
            } else {
                mList.add(0, bean)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Drops all entries; the header row still shows because getItemCount never returns less than
     * 1.
     */
    fun setEmptyDate() {
        mList = java.util.ArrayList<CalendarListBean>()
        notifyDataSetChanged()
    }
    /**
     * Replaces the header data; notifyDataSetChanged rebinds every row, not just position 0.
     */
    fun setHeadDate(bean: CeremonyBean) {
        mCeremonyBean = bean
        notifyDataSetChanged()
    }

    /**
     * Null until setOnItemClickListener is called, so cancel taps before then do nothing.
     */
    private var mListener: OnItemClickListener? = null
    fun setOnItemClickListener(li: OnItemClickListener) {
        mListener = li
    }

    /**
     * position is the adapter position, which counts the header, so the matching mList index is
     * position minus one.
     */
    interface OnItemClickListener {
        fun cancelWorkClick(position: Int, data: CalendarListBean)
    }

    /**
     * Any view type other than 1 falls through to the header layout, which matches getItemViewType
     * returning only 0 or 1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ceremony_detail, parent, false)
            return ItemViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ceremony_detail_header, parent, false)
            return HeaderViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            val holder1 = holder as HeaderViewHolder
            // Header fields are set straight from the bean with no blank checks; totalAmount is
            // converted to text.
            holder1.ceremonyDateTv.setText(mCeremonyBean.ceremonyTime)
            holder1.contectNameEt.setText(mCeremonyBean.contactsName)
            holder1.contectPhoneEt.setText(mCeremonyBean.contactsMobilePhone)
            holder1.companyEt.setText(mCeremonyBean.companyName)
            holder1.totalEt.setText(mCeremonyBean.totalAmount.toString())
            holder1.locationEt.setText(mCeremonyBean.address)
            holder1.groomNameEt.setText(mCeremonyBean.groomName)
            holder1.groomPhoneEt.setText(mCeremonyBean.groomMobilePhone)
            holder1.groomLocationEt.setText(mCeremonyBean.groomAddress)
            holder1.brideNameEt.setText(mCeremonyBean.brideName)
            holder1.bridePhoneEt.setText(mCeremonyBean.brideMobilePhone)
            holder1.brideLocationEt.setText(mCeremonyBean.brideAddress)
            holder1.remarkEt.setText(mCeremonyBean.remark)

            // When photos are present, the first slot is filled unconditionally and the rest
            // according to the list size. At most four are shown, so a fifth or later photo is
            // ignored. Each tap opens PicActivity with that slot's photo.
            if (!mCeremonyBean.photoResult.isEmpty()) {
                holder1.picLL.setVisibility(View.VISIBLE)
                Glide.with(mContext).load(mCeremonyBean.photoResult[0]).into(holder1.pic1IV);
                holder1.pic1IV.setOnClickListener({
                    mContext.startActivity(
                        PicActivity.getIntent(
                            mContext, mCeremonyBean.photoResult[0]
                        )
                    )
                })
                // Size checks keep indexing within bounds when fewer than four photos exist; the
                // slots left over are cleared of an earlier binding's photo and click.
                if (mCeremonyBean.photoResult.size > 1) {
                    Glide.with(mContext).load(mCeremonyBean.photoResult[1]).into(holder1.pic2IV);
                    holder1.pic2IV.setOnClickListener({
                        mContext.startActivity(
                            PicActivity.getIntent(
                                mContext, mCeremonyBean.photoResult[1]
                            )
                        )
                    })
                } else {
                    Glide.with(mContext).clear(holder1.pic2IV)
                    holder1.pic2IV.setOnClickListener(null)
                }
                if (mCeremonyBean.photoResult.size > 2) {
                    Glide.with(mContext).load(mCeremonyBean.photoResult[2]).into(holder1.pic3IV);
                    holder1.pic3IV.setOnClickListener({
                        mContext.startActivity(
                            PicActivity.getIntent(
                                mContext, mCeremonyBean.photoResult[2]
                            )
                        )
                    })
                } else {
                    Glide.with(mContext).clear(holder1.pic3IV)
                    holder1.pic3IV.setOnClickListener(null)
                }
                if (mCeremonyBean.photoResult.size > 3) {
                    Glide.with(mContext).load(mCeremonyBean.photoResult[3]).into(holder1.pic4IV);
                    holder1.pic4IV.setOnClickListener({
                        mContext.startActivity(
                            PicActivity.getIntent(
                                mContext, mCeremonyBean.photoResult[3]
                            )
                        )
                    })
                } else {
                    Glide.with(mContext).clear(holder1.pic4IV)
                    holder1.pic4IV.setOnClickListener(null)
                }

            } else {
                holder1.picLL.setVisibility(View.GONE)
            }
        }
        if (getItemViewType(position) == 1) {
            val holder1 = holder as ItemViewHolder
            // Offset by one because position 0 is the header; the ordering in setDate decides
            // which entry lands here.
            val calendarBean = mList[position - 1]
            holder1.startTimeTv
                .setText(calendarBean.startDate + " " + calendarBean.startTime)
            // The label text comes from CalendarUtils, and the colour pair is chosen below. Types
            // 1, 2, 4, 5 and 8 each get their own background and text colour. Any other type,
            // including 120, falls back to grey with hint-coloured text.
            holder1.typeTv.setText(CalendarUtils.getShortTypeString(calendarBean.type))
            when (calendarBean.type) {
                1 -> {
                    holder1.typeTv.setBackgroundResource(R.drawable.bg_blue_2)
                    holder1.typeTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_blue))
                }

                2 -> {
                    holder1.typeTv.setBackgroundResource(R.drawable.bg_orange_2)
                    holder1.typeTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_orange))
                }


                4 -> {
                    holder1.typeTv.setBackgroundResource(R.drawable.bg_purple_2)
                    holder1.typeTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_purple))
                }


                5 ->{
                    holder1.typeTv.setBackgroundResource(R.drawable.bg_tiffny_2)
                    holder1.typeTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_tiffny))
                }

                8 ->{
                    holder1.typeTv.setBackgroundResource(R.drawable.bg_red_3)
                    holder1.typeTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_red))
                }


                else -> {
                    holder1.typeTv.setBackgroundResource(R.drawable.bg_grey_2)
                    holder1.typeTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_hint))
                }

            }

            // Blank means empty or whitespace only. Visibility is set in both branches because
            // holders are recycled.
            if (calendarBean.remark.isBlank()) {
                holder1.remarkTv.setVisibility(View.GONE)
            } else {
                holder1.remarkTv.setVisibility(View.VISIBLE)
                holder1.remarkTv.setText(calendarBean.remark)
            }
            // The completion check uses status, while the ordering in setDate uses type. A status
            // of 120 hides the action buttons and swaps in the finish icon, which does nothing when
            // tapped.
            if (calendarBean.status == 120 ) {
                holder1.line.setVisibility(View.GONE)
                holder1.buttonll.setVisibility(View.GONE)
                holder1.callIv.setImageResource(R.mipmap.icon_ceremony_finish);
                holder1.callIv.setOnClickListener(null)
            } else {
                holder1.line.setVisibility(View.VISIBLE)
                holder1.buttonll.setVisibility(View.VISIBLE)
                holder1.callIv.setImageResource(R.mipmap.icon_main_call);
                holder1.callIv.setOnClickListener {
                    // The list is built at tap time in the order contact, groom, bride, skipping
                    // any blank number. Example: with only the groom and bride numbers set, the
                    // dialog offers two entries.
                    var list = arrayOf<CharSequence>()
                    if (!calendarBean.contactsMobilePhone.isBlank()) {
                        list+= ("联系人 ${calendarBean.contactsName}:${calendarBean.contactsMobilePhone}")
                    }
                    if (!calendarBean.groomMobilePhone.isBlank()) {
                        list+= "新郎 ${calendarBean.groomName}:${calendarBean.groomMobilePhone}"
                    }
                    if (!calendarBean.brideMobilePhone.isBlank()) {
                        list+=("新娘 ${calendarBean.brideName}:${calendarBean.brideMobilePhone}")
                    }
                    // With no numbers at all, an error toast is shown and no dialog opens.
                    if (list.isEmpty()) {
                        XToastUtils.error("没有联系人电话")
                        return@setOnClickListener
                    }
                    CallUtil.callDialog(
                        mContext,
                        "选择您要拨打的号码",list
                    )

                }
                // The position and bean captured at bind time are passed on; the listener decides
                // what cancelling means.
                holder1.cancelWork.setOnClickListener {
                    mListener?.cancelWorkClick(position, calendarBean)
                }
                // Opens CreateWorkOrderActivity with this entry's bean so it can be edited.
                holder1.changeWork.setOnClickListener {
                    mContext.startActivity(
                        CreateWorkOrderActivity.getIntent(
                            mContext,
                            calendarBean
                        )
                    )
                }
            }
        }
    }

    /**
     * Blank input shows an error toast and leaves the clipboard untouched. Otherwise the text is
     * placed as a plain-text clip with no label, followed by a success toast.
     */
    fun copy(data: String) {
        if (data.isBlank()) {
            XToastUtils.error("没有录入手机号")
            return
        }
        val clipboard =
            mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData: ClipData = ClipData.newPlainText(null, data)
        clipboard.setPrimaryClip(clipData)
        XToastUtils.success("复制成功！")
    }


    /**
     * Always at least 1 for the header; with three entries the count is 4.
     */
    override fun getItemCount(): Int {
        return if (mList.size == 0) {
            1
        } else {
            mList.size + 1
        }
    }

    /**
     * Position 0 is always the header. With an empty list only position 0 exists, so the size
     * check keeps it a header.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mList.size > 0 && position > 0) {
            //列表项布局
            1
        } else {
            //头部布局
            0
        }
    }

    /**
     * Views are looked up once per holder and reused across bindings.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val startTimeTv: TextView = itemView.findViewById(R.id.start_time_tv)
        val typeTv: TextView = itemView.findViewById(R.id.type_tv)
        val remarkTv: TextView = itemView.findViewById(R.id.remark_tv)
        val callIv: ImageView = itemView.findViewById(R.id.call_iv)
        /**
         * line and buttonll are shown or hidden together, depending on the entry's status.
         */
        val line: View = itemView.findViewById(R.id.line)

        //底部布局
        val buttonll: View = itemView.findViewById(R.id.button_ll)
        val cancelWork: TextView = itemView.findViewById(R.id.cancel)
        val changeWork: TextView = itemView.findViewById(R.id.change)
    }

    /**
     * All header fields are typed as TextView and are only filled by onBindViewHolder.
     */
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ceremonyDateTv: TextView = itemView.findViewById(R.id.ceremony_date_tv)
        val contectNameEt: TextView = itemView.findViewById(R.id.contect_name_et)
        val contectPhoneEt: TextView = itemView.findViewById(R.id.contect_phone_et)

        val companyEt: TextView = itemView.findViewById(R.id.company_et)
        val locationEt: TextView = itemView.findViewById(R.id.location_et)
        val totalEt: TextView = itemView.findViewById(R.id.total_et)

        val groomNameEt: TextView = itemView.findViewById(R.id.groom_name_et)
        val groomPhoneEt: TextView = itemView.findViewById(R.id.groom_phone_et)
        val groomLocationEt: TextView = itemView.findViewById(R.id.groom_location_et)

        val brideNameEt: TextView = itemView.findViewById(R.id.bride_name_et)
        val bridePhoneEt: TextView = itemView.findViewById(R.id.bride_phone_et)
        val brideLocationEt: TextView = itemView.findViewById(R.id.bride_location_et)

        val remarkEt: TextView = itemView.findViewById(R.id.remark_et)
        /**
         * picLL wraps the four photo slots and is hidden when the ceremony has no photos.
         */
        val picLL: LinearLayout = itemView.findViewById(R.id.pic_ll)
        val pic1IV: ImageView = itemView.findViewById(R.id.pic1_iv)
        val pic2IV: ImageView = itemView.findViewById(R.id.pic2_iv)
        val pic3IV: ImageView = itemView.findViewById(R.id.pic3_iv)
        val pic4IV: ImageView = itemView.findViewById(R.id.pic4_iv)

    }
}
