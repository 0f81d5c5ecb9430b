/*
 * Holds an editable subset of UserBean's profile fields, which setDate fills from a UserBean.
 */
package com.ixdatec.marriagecelebrant.user.bean

import java.io.Serializable

class UserReqBean : Serializable {
    var id: Long = 0
    var roleId: Int = 0
    var roleName: String = ""
    var nickname: String = ""
    var gender: Int = 0
    var mobilePhone: String = ""
    var profilePhoto: String = ""
    var locationCityId: String = ""
    /**
     * Copies the fields from id through profilePhoto out of bean, but leaves locationCityId
     * unchanged. The replace call removes every case-insensitive match of the host prefix, not
     * only a leading one.
     */
    fun setDate(bean: UserBean) {
        id = bean.id
        roleId = bean.roleId
        roleName = bean.roleName
        nickname = bean.nickname
        gender = bean.gender
        mobilePhone = bean.mobilePhone
        // strip the image host prefix so only the relative photo path is sent
        profilePhoto = bean.profilePhoto.replace(
                "https://images.example/images/userFaces/", "", true)
    }

}
