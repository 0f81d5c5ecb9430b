package com.ixdatec.marriagecelebrant.user.bean

import java.io.Serializable

/**
 * 刷新token
 */
class RefreshTokenReqBean(
        val refreshToken: String,
) : Serializable
