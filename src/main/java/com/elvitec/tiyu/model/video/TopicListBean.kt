/*
 * Pairs one DiscussBean topic with an optional list of DiscussListBean entries and paging data.
 */
package com.elvitec.tiyu.model.video

import androidx.room.Entity
import com.elvitec.tiyu.model.PageData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity
data class TopicListBean(val topic: DiscussBean, val list: List<DiscussListBean>?, val page_data: PageData)
