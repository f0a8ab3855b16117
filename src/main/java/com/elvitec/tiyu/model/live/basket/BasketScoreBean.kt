/*
 * Mutable row of one team's name and six score cells, each showing "-" until set.
 */
package com.elvitec.tiyu.model.live.basket

data class BasketScoreBean(
    var teamName:String? = null,
    var scoreOne:String = "-",
    var scoreTwo:String = "-",
    var scoreThree:String = "-",
    var scoreFour:String = "-",
    var scoreFive:String = "-",
    var scoreSix:String = "-"
) {
}
