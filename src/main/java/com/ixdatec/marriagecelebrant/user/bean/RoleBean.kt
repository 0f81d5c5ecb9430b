/*
 * Serializable role: a numeric id that defaults to 0 and a name that defaults to empty.
 */
package com.ixdatec.marriagecelebrant.user.bean

import java.io.Serializable

class RoleBean : Serializable {
    var id: Int = 0
    var roleName = ""
}
