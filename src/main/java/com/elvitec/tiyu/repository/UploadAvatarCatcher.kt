/*
 * On an avatar upload failure, invokes the callback once, reading neither the throwable nor the
 * AvatarBean collector.
 */
package com.elvitec.tiyu.repository

import com.elvitec.tiyu.model.BaseResponse
import com.elvitec.tiyu.model.user.AvatarBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上传头像
 */
internal suspend fun uploadAvatarCatcher(
    collector: FlowCollector<BaseResponse<AvatarBean>>,
    e: Throwable?,
    callback: () -> Unit
) {
    callback()
}
