package com.ixdatec.marriagecelebrant.base.bean

/**
 * Event holding a tag taken from the companion constants. Each constructor sets the tag and at
 * most one of code or data, so the other stays at 0 or an empty string.
 */
class MessageEvent {
    var data = ""
    var tag = 0
    var code = 0

    constructor(tag: Int) {
        this.tag = tag
    }

    constructor(tag: Int, code: Int) {
        this.tag = tag
        this.code = code
    }

    constructor(tag: Int, data: String) {
        this.tag = tag
        this.data = data
    }


    companion object {
        const val REFRESH_MAIN = 1
        const val WX_LOGIN = 2000 //微信登录成功
        const val WX_LOGIN_FAIL = 2001 //微信登录失败
        const val LOGOUT = 9999
        const val MESSAGE_COUNT = 3
    }
}
