package com.ixdatec.marriagecelebrant.user.bean

import java.io.Serializable

/**
 * 登录
 */
class LoginReqBean(
        val mobilePhone: String,
        val verifyCode: String,
) : Serializable
