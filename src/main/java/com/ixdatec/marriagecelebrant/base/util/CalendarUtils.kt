/*
 * Maps numeric schedule types and states to Chinese labels, and maps short labels back to type
 * codes. The three type methods share one code set (1, 2, 4, 5, 8, 16), and getTypeInt inverts
 * only the short labels.
 */
package com.ixdatec.marriagecelebrant.base.util

object CalendarUtils {

    /**
     * 日程类型转文字：1-策划、2-彩排、4-试妆、5-拍摄、8-婚礼、16-后期制作，其余为其他
     */
    fun getTypeString(type: Int): String {
        // For example, 5 gives 拍摄日程, and 3 matches no branch, so it keeps 其他日程.
        var result = "其他日程"
        when (type) {
            1 -> result = "策划日程"
            2 -> result = "彩排日程"
            4 -> result = "试妆日程"
            5 -> result = "拍摄日程"
            8 -> result = "婚礼"
            16 -> result = "后期制作"
        }
        return result
    }

    /**
     * Uses the same codes as getTypeString but drops the 日程 suffix; unknown codes give 其他.
     */
    fun getShortTypeString(type: Int): String {
        var result = "其他"
        when (type) {
            1 -> result = "策划"
            2 -> result = "彩排"
            4 -> result = "试妆"
            5 -> result = "拍摄"
            8 -> result = "婚礼"
            16 -> result = "后期制作"
        }
        return result
    }

    fun getTypeInt(type: String): Int {
        // This is the reverse of getShortTypeString. Any other label, including 其他, gives 99.
        var result = 99
        when (type) {
            "策划" -> result = 1
            "彩排" -> result = 2
            "试妆" -> result = 4
            "拍摄" -> result = 5
            "婚礼" -> result = 8
            "后期制作" -> result = 16
        }
        return result
    }

    /**
     * 日程状态转文字，未列出的状态为已完成
     */
    fun getStateString(type: Int): String {
        // The listed states are the powers of two from 1 to 64 plus -1; a combined or unknown
        // value such as 3 or 128 falls through to 已完成.
        var result = "已完成"
        when (type) {
            -1 -> result = "已删除"
            1 -> result = "待策划"
            2 -> result = "待彩排"
            4 -> result = "待试妆"
            8 -> result = "待服务"
            16 -> result = "待完成"
            32 -> result = "待出片"
            64 -> result = "待交片"
        }
        return result
    }

}
