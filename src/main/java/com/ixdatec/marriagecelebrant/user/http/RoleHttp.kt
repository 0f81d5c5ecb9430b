/*
 * Wraps the two role endpoints: roleList issues a GET and names RoleBean as the response class,
 * while updateRole sends a PUT with neither a body nor a response class. The caller receives each
 * outcome through the success and fail callbacks it passes in.
 */
package com.ixdatec.marriagecelebrant.user.http

import com.ixdatec.marriagecelebrant.base.network.HttpCallBack
import com.ixdatec.marriagecelebrant.base.network.HttpUtils
import com.ixdatec.marriagecelebrant.user.bean.RoleBean

/**
 * @description:角色
 */
object RoleHttp {

    //获取角色列表
    fun roleList(success: HttpCallBack.Success, fail: HttpCallBack.Fail) {
        HttpUtils.callHttp(
            "GET",
            "https://service.example/ceremony/api/v1/role/list",
            null,
            RoleBean().javaClass,
            success,
            fail
        )
    }

    //切换用户角色
    fun updateRole(roleId: String, success: HttpCallBack.Success, fail: HttpCallBack.Fail) {
        // roleId is concatenated onto the path, so a roleId of 7 addresses the path ending in
        // /role/7.
        HttpUtils.callHttp(
            "PUT",
            "https://service.example/ceremony/api/v1/role/"+roleId,
            null,
            null,
            success,
            fail
        )
    }
}
