/*
 * Holds a token pair whose field names use underscores.
 */
package com.ixdatec.marriagecelebrant.user.bean

import java.io.Serializable

class RefreshTokenBean : Serializable {
    var jwt_token = ""
    var refresh_token = ""
}
