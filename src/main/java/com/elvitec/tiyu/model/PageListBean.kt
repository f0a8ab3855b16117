package com.elvitec.tiyu.model

import androidx.room.Entity
import com.squareup.moshi.JsonClass

/**
 * Json 对应的 [列表型数据实体类]模型
 * **/
@Entity
@JsonClass(generateAdapter = true)
data class PageListBean<T>(
        val list: List<T>?,             /// list 列表
        val article_list: List<T>?,     /// article_list 列表
        val page_data: PageData?        /// page_data 页数
)

//{
//    list: [(type:Any)列表]或者article_list: [(type:Any)列表]
//
//    page_data:    (PageData)页数
//             {
//                 current_page: (Int)当前页
//                 page_count: (Int)总页数
//                 page_size: (Int)每页条数
//                 totalCount: (String)总条数
//             }
//}
