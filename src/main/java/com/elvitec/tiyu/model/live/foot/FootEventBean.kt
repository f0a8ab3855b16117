package com.elvitec.tiyu.model.live.foot

import androidx.room.Entity
import com.squareup.moshi.JsonClass
import java.io.Serializable

    //足球， 进球事件
@JsonClass(generateAdapter = true)
@Entity
data class FootEventBean( var is_home: Int = 0,  //进球方
                          var score: String = "",  //当前比分
                          var time: String = "",    //进球时间
                          var type: String = "" ,   //进球类型
) : Serializable
