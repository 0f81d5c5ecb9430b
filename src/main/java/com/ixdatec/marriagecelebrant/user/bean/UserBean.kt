/*
 * Holds one user's profile, login tokens and wallet, and every field has a non-null default.
 */
package com.ixdatec.marriagecelebrant.user.bean

import java.io.Serializable

class UserBean : Serializable {
    var id: Long = 0
    var roleId: Int = 0
    var roleName: String = ""
    var nickname: String = ""
    var gender: Int = 0
    var mobilePhone: String = ""
    var profilePhoto: String = ""
    var locationCityId: String = ""
    var openId: String = ""
    var unionId: String = ""
    var token = ""
    var refreshToken = ""
    /**
     * Each UserBean creates its own fresh WalletBean.
     */
    var wallet: WalletBean = WalletBean()

}
