/*
 * Serializable holder of counts of unfinished items, one field per kind of work plus an overall
 * total. Every count starts at zero, and nothing here computes the total from the others.
 */
package com.ixdatec.marriagecelebrant.calendar.bean

import java.io.Serializable

class StatisticsUndoneBean: Serializable {
    // 未完成仪式数量
    var ceremonyCount: Int = 0

    // 未完成彩排数量
    var rehearsalCount: Int = 0

    // 未完成化妆数量
    var makeupCount: Int = 0

    // 未完成喊彩数量
    var shoutCount: Int = 0

    // 未完成发布动态数量
    var postCount: Int = 0

    // 未完成策划安排数量
    var planCount: Int = 0

    // 未完成订单数量
    var orderCount: Int = 0

    // 未完成工作单总数
    var totalCount: Int = 0
}
