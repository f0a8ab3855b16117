/*
 * A BaseQuickAdapter that shows each MatchBean as a row in a match list. The row has team names
 * and logos with a default placeholder, the event name, a viewer number, a status badge and
 * scores. item.state picks one of four badge styles, and only "1" shows and plays the Lottie
 * animation. Every branch resets the animation, background, text colour, label, score texts and
 * show_match_time, because recycled holders would otherwise keep the values of an earlier row.
 */
package com.elvitec.tiyu.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvitec.tiyu.R
import com.elvitec.tiyu.model.information.MatchBean

class MatchAdapter : BaseQuickAdapter<MatchBean, BaseViewHolder>(R.layout.item_match_list_layout){
    /**
     * Hides the view and cancels the animation only if it is running, so that rows leaving the
     * in-progress state stop animating.
     */
    fun stopAndHideAnimation(view: LottieAnimationView) {
        view.visibility = View.GONE
        if (view.isAnimating()) {
            view.cancelAnimation()
        }
    }

    override fun convert(holder: BaseViewHolder, item: MatchBean) {
        holder.setText(R.id.tv_home_name, item.home_name)
        // The placeholder is shown while a logo loads, and the error drawable when the URL is null
        // or the load fails.
        Glide.with(this.context)
            .load(item.home_logo)
            .placeholder(R.drawable.round_default_match)
            .error(R.drawable.round_default_match)
            .into(holder.getView(R.id.img_home_logo))
        Glide.with(this.context)
            .load(item.away_logo)
            .placeholder(R.drawable.round_default_match)
            .error(R.drawable.round_default_match)
            .into(holder.getView(R.id.img_away_logo))
        holder.setText(R.id.tv_away_name, item.away_name)
        holder.setText(R.id.tv_matchevent_name, item.match_name)
        // The number is drawn from 0 to 999 inclusive on every bind, so it changes when the row
        // scrolls away and back.
        holder.setText(R.id.tv_watch_num, (0..999).random().toString())
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        val llayoutStatus = holder.getView<LinearLayout>(R.id.llayout_status)
        val animProcessing = holder.getView<LottieAnimationView>(R.id.anim_processing)
        // States are strings: "0" is not started, "1" is in progress, "2" is finished, and
        // anything else falls to status_text.
        when(item.state){
            "0"->{
                stopAndHideAnimation(animProcessing)
                llayoutStatus.background = AppCompatResources.getDrawable(context, R.drawable.primary_border_radius4_shape)
                tvStatus.setTextColor(AppCompatResources.getColorStateList(context, R.color.colorPrimary))
                tvStatus.text="未开赛"
                holder.setText(R.id.tv_status_score,item.show_match_time)
                holder.setText(R.id.tv_home_score,"-")
                holder.setText(R.id.tv_away_score,"-")
            }
            "1"->{
                animProcessing.visibility = View.VISIBLE
                if (!animProcessing.isAnimating()) {
                    animProcessing.playAnimation()
                }
                llayoutStatus.background = AppCompatResources.getDrawable(context, R.drawable.btn_primary_radius4_shape)
                tvStatus.setTextColor(AppCompatResources.getColorStateList(context, R.color.white))
                tvStatus.text="进行中"
                holder.setText(R.id.tv_home_score,item.home_score)
                holder.setText(R.id.tv_away_score,item.away_score)
                holder.setText(R.id.tv_status_score,item.show_match_time)
            }
            "2"->{
                stopAndHideAnimation(animProcessing)
                llayoutStatus.background = AppCompatResources.getDrawable(context, R.drawable.gray_radius4_shape)
                tvStatus.setTextColor(AppCompatResources.getColorStateList(context, R.color.white))
                tvStatus.text="已结束"
                holder.setText(R.id.tv_status_score,item.show_match_time)
                holder.setText(R.id.tv_home_score,item.home_score)
                holder.setText(R.id.tv_away_score,item.away_score)
            }
            else->{
                stopAndHideAnimation(animProcessing)
                llayoutStatus.background = AppCompatResources.getDrawable(context, R.drawable.gray_radius4_shape)
                tvStatus.setTextColor(AppCompatResources.getColorStateList(context, R.color.white))
                tvStatus.text=item.status_text
                holder.setText(R.id.tv_status_score,item.show_match_time)
                holder.setText(R.id.tv_home_score,item.home_score)
                holder.setText(R.id.tv_away_score,item.away_score)
            }
        }
    }
}
