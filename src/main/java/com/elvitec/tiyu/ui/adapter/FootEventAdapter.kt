/*
 * Binds football match events to rows. The icon is chosen from the event type string, and the
 * score and time are placed according to the team side. When is_home is 1, the home column shows
 * the score in the primary colour and the away column shows the time in grey. Any other value
 * mirrors this layout.
 */
package com.elvitec.tiyu.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvitec.tiyu.R
import com.elvitec.tiyu.model.live.foot.FootEventBean

class FootEventAdapter : BaseQuickAdapter<FootEventBean, BaseViewHolder>(R.layout.item_foot_event) {
    override fun convert(holder: BaseViewHolder, item: FootEventBean) {
        // Types must match these exact lowercase strings. Any other type leaves img_flag untouched
        // in this call.
        when (item.type) {
            "change" -> {//补换人
                holder.setImageDrawable(R.id.img_flag, ContextCompat.getDrawable(context, R.drawable.ic_foot_change))
            }
            "corner" -> {//角球
                holder.setImageDrawable(R.id.img_flag, ContextCompat.getDrawable(context, R.drawable.ic_foot_corner_kick))
            }
            "yellow" -> {//黄牌
                holder.setImageDrawable(R.id.img_flag, ContextCompat.getDrawable(context, R.drawable.ic_foot_yellow))
            }
            "point_goal_fuck" -> {//失点
                holder.setImageDrawable(R.id.img_flag, ContextCompat.getDrawable(context, R.drawable.ic_foot_mistake))
            }
            "point_goal_yeah" -> {//得点
                holder.setImageDrawable(R.id.img_flag, ContextCompat.getDrawable(context, R.drawable.ic_foot_click_in))
            }
            "3p" -> {//红黄牌
                holder.setImageDrawable(R.id.img_flag, ContextCompat.getDrawable(context, R.drawable.ic_foot_yellow_red))
            }
            "red" -> {//红牌
                holder.setImageDrawable(R.id.img_flag, ContextCompat.getDrawable(context, R.drawable.ic_foot_red))
            }
            "fuck" -> {//乌龙
                holder.setImageDrawable(R.id.img_flag, ContextCompat.getDrawable(context, R.drawable.ic_foot_own_goals))
            }
            "goal" -> {//进球
                holder.setImageDrawable(R.id.img_flag, ContextCompat.getDrawable(context, R.drawable.ic_food_goal))
            }
            "help" -> {//助攻
                holder.setImageDrawable(R.id.img_flag, ContextCompat.getDrawable(context, R.drawable.ic_foot_assist))
            }
        }

        // Both columns get a colour and a text in each branch, because a recycled holder may have
        // been bound to an event for the other side.
        val tvHomeScore = holder.getView<TextView>(R.id.tv_home_score)
        val tvAwayScore = holder.getView<TextView>(R.id.tv_away_score)

        // Any value other than 1, such as 0, counts as away. For example, an away event with score
        // "0-1" and time "35'" shows "0-1" in the away column in the primary colour and "35'" in
        // the home column in grey.
        if (item.is_home == 1) {
            tvHomeScore.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            tvAwayScore.setTextColor(ContextCompat.getColor(context, R.color.color_8a8a8f))

            tvHomeScore.text = item.score
            tvAwayScore.text = item.time
        } else {
            tvAwayScore.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            tvHomeScore.setTextColor(ContextCompat.getColor(context, R.color.color_8a8a8f))

            tvAwayScore.text = item.score
            tvHomeScore.text = item.time
        }
    }
}
