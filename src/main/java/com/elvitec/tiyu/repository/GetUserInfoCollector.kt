/*
 * On a user-details fetch success, invokes the callback once and emits nothing to the UserInfo
 * collector.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取用户详情
 */
internal suspend fun getUserInfoCollector(
    collector: FlowCollector<BaseResponse<UserInfo>>,
    callback: () -> Unit
) {
    callback()
}
