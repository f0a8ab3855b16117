/*
 * On an avatar upload success, invokes the callback once and emits nothing to the AvatarBean
 * collector.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.user.AvatarBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上传头像
 */
internal suspend fun uploadAvatarCollector(
    collector: FlowCollector<BaseResponse<AvatarBean>>,
    callback: () -> Unit
) {
    callback()
}
