/*
 * Mutable record of one play type's name, home and away scores defaulting to 0, and nullable odds.
 */
package com.elvitec.tiyu.model.live.basket

data class BasketTypeBean(
    /**
     * 玩法名称
     */
    var typeName:String?,
    /**
     * 主队分数
     */
    var homeScore:Int? = 0,

    /**
     * 客队分数
     */
    var awayScore:Int? = 0,
    /**
     * 主队赔率
     */
    var homeRate:String? = null,
    /**
     * 客队赔率
     */
    var awayRate:String? = null
) {
}
