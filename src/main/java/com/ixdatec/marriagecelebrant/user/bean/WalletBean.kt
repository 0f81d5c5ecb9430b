package com.ixdatec.marriagecelebrant.user.bean

import java.io.Serializable

/**
 * 我的钱包
 */
class WalletBean : Serializable {
    /**
     * Holds three wallet figures, day, sum and numPeople, all kept as strings.
     */
    var day = ""
    var sum = ""
    var numPeople = ""
}
