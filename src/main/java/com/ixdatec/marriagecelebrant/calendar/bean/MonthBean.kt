/*
 * Serves two roles: as input it is a month group holding ceremonyList, and after MonthAdapter
 * flattens it each instance is one display row whose type picks its layout.
 */
package com.ixdatec.marriagecelebrant.calendar.bean

import com.ixdatec.marriagecelebrant.ceremony.bean.CeremonyBean

import java.io.Serializable
import java.util.ArrayList

class MonthBean : Serializable {
    var ceremonyTime = ""
    var type = 2//1日期组头 2日期Item 0空数据
    var address = ""
    /**
     * Flattened rows never fill this, so it stays empty on them.
     */
    var ceremonyList = ArrayList<CeremonyBean>()
    var status = 0
    var totalAmount = 0L
    var ceremonyId = 0L
    var contactsName = ""
}
