/*
 * Binds basketball score rows: a team name and six score columns from BasketScoreBean, plus a
 * coloured flag at the start of the row. The flag colour depends only on the row's position.
 */
package com.elvitec.tiyu.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvitec.tiyu.R
import com.elvitec.tiyu.model.live.basket.BasketScoreBean

class BasketAdapter : BaseQuickAdapter<BasketScoreBean, BaseViewHolder>(R.layout.item_basket_layout) {
    override fun convert(holder: BaseViewHolder, item: BasketScoreBean) {
        var flag = holder.getView<View>(R.id.view_flag)
        // The first row gets the primary-coloured shape and every later row the blue one. Both
        // branches assign a background because holders are recycled.
        if (holder.layoutPosition == 0) {
            flag.background = ContextCompat.getDrawable(context, R.drawable.primary_radius3_shape)
        } else {
            flag.background = ContextCompat.getDrawable(context, R.drawable.blue_radius3_shape)
        }
        holder.setText(R.id.tv_match_name, item.teamName)
        // The six score strings are written unchanged, one per column, tv_score1 through
        // tv_score6.
        holder.setText(R.id.tv_score1, item.scoreOne)
        holder.setText(R.id.tv_score2, item.scoreTwo)
        holder.setText(R.id.tv_score3, item.scoreThree)
        holder.setText(R.id.tv_score4, item.scoreFour)
        holder.setText(R.id.tv_score5, item.scoreFive)
        holder.setText(R.id.tv_score6, item.scoreSix)
    }
}
