/*
 * Groups one ceremony with its two process objects and its service team list, each created
 * eagerly.
 */
package com.ixdatec.marriagecelebrant.ceremony.bean

import java.io.Serializable

/**
 * 类描述：典礼详情Bean
 */
class CeremonyDetailBean : Serializable{
    /**
     * Every field is built at construction, so reads never meet null until something assigns a new
     * value.
     */
    var ceremony:CeremonyBean = CeremonyBean() // 典礼对象
    var yeelnieebProcess:YeelnieebProcessBean = YeelnieebProcessBean() // 流程
    var ceremonyProcess:CeremonyProcessBean = CeremonyProcessBean() // 典礼流程
    var ceremonyServiceTeam:ArrayList<CeremonyServiceTeamBean> = ArrayList() // 服务团队
}
