/*
 * Serializable message record whose fields default to empty strings and zeros until filled.
 */
package com.ixdatec.marriagecelebrant.message.bean

import java.io.Serializable

class MessageBean : Serializable {
    var createTime: String = ""
    var id: Long = 0
    var isRead = 0
    var messageContent: String = ""
    var messageTitle: String = ""
    var type = 0
    var updateTime: String = ""
}
