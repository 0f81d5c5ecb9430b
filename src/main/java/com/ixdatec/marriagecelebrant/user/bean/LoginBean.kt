/*
 * Holds a token and refresh token, both empty strings by default.
 */
package com.ixdatec.marriagecelebrant.user.bean

import java.io.Serializable

class LoginBean : Serializable {
    var token = ""
    var refreshToken = ""
}
