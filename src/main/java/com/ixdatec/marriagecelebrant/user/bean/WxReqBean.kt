/*
 * Holds a code and a mobile phone number, both empty by default.
 */
package com.ixdatec.marriagecelebrant.user.bean

import java.io.Serializable

/**
 * 微信登录
 */
class WxReqBean : Serializable {
    var code = ""
    var mobilePhone = ""
}
