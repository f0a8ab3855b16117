/*
 * On a user-info modification success, invokes the callback once and emits nothing to the UserInfo
 * collector.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.user.UserInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 修改用户信息
 */
internal suspend fun modifyInfoCollector(
    collector: FlowCollector<BaseResponse<UserInfo>>,
    callback: () -> Unit
) {
    callback()
}
