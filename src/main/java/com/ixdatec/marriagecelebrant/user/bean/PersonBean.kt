/*
 * Holds one person's name, commission amount and share user, all as strings.
 */
package com.ixdatec.marriagecelebrant.user.bean

import java.io.Serializable

class PersonBean : Serializable {
    var name: String = ""
    var commissionPrice: String = ""
    var shareUser: String = ""
}
