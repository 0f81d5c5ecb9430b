/*
 * Holds one service team member's role, user id, nickname and photo string.
 */
package com.ixdatec.marriagecelebrant.ceremony.bean

import java.io.Serializable

/**
 * 类描述：典礼服务团队Bean
 */
class CeremonyServiceTeamBean : Serializable{
    var roleId:Long = 0 // 角色Id
    var userId:Long = 0
    var nickname:String = ""
    var profilePhoto:String = "" // 头像
}
