/*
 * Holds a references count string that defaults to "0" and a mutable list of PersonBean.
 */
package com.ixdatec.marriagecelebrant.user.bean

import java.io.Serializable

class listVO : Serializable {
    var references: String = "0"
    var voList: ArrayList<PersonBean> = arrayListOf()
}
