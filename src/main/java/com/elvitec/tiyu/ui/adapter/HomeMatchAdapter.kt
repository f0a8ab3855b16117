/*
 * A BaseQuickAdapter that shows a HomeMatchBean as a match card with team names, logos, scores and
 * a status badge. The state string picks one of four badge styles, and only state "1" shows and
 * plays the Lottie animation. Because holders are recycled, every branch sets the animation,
 * background, text colour, label and scores again, so nothing from an earlier bind carries over. A
 * null bean falls to the else branch and binds null texts.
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
import com.elvitec.tiyu.model.home.HomeMatchBean

class HomeMatchAdapter : BaseQuickAdapter<HomeMatchBean?, BaseViewHolder>(R.layout.item_home_match) {
    /**
     * Hides the view and cancels the animation, but only if it is running, so that an off-screen
     * card does not keep animating.
     */
    fun stopAndHideAnimation(view: LottieAnimationView) {
        view.visibility = View.GONE
        if (view.isAnimating()) {
            view.cancelAnimation()
        }
    }
    override fun convert(holder: BaseViewHolder, bean: HomeMatchBean?) {
        holder.setText(R.id.tv_match_title,bean?.match_name)
        holder.setText(R.id.tv_match_time,bean?.show_match_time)
        Glide.with(this.context)
            .load(bean?.home_logo)
            .into(holder.getView(R.id.civ_home_logo))
        holder.setText(R.id.tv_home_name,bean?.home_name)
        Glide.with(this.context)
            .load(bean?.away_logo)
            .into(holder.getView(R.id.civ_away_logo))
        holder.setText(R.id.tv_away_name,bean?.away_name)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)
        val llayoutStatus = holder.getView<LinearLayout>(R.id.llayout_status)
        val animProcessing = holder.getView<LottieAnimationView>(R.id.anim_processing)
        // A null bean gives a null state and so reaches the else branch.
        when(bean?.state){
            "0"->{
                stopAndHideAnimation(animProcessing)
                llayoutStatus.background = AppCompatResources.getDrawable(context,R.drawable.primary_border_radius4_shape)
                tvStatus.setTextColor(AppCompatResources.getColorStateList(context,R.color.colorPrimary))
                tvStatus.text="未开赛"
                holder.setText(R.id.tv_home_score,"-")
                holder.setText(R.id.tv_away_score,"-")
            }
            "1"->{
                animProcessing.visibility = View.VISIBLE
                if (!animProcessing.isAnimating()) {
                    animProcessing.playAnimation()
                }
                llayoutStatus.background = AppCompatResources.getDrawable(context,R.drawable.btn_primary_radius4_shape)
                tvStatus.setTextColor(AppCompatResources.getColorStateList(context,R.color.white))
                tvStatus.text="进行中"
                holder.setText(R.id.tv_home_score,bean.home_score)
                holder.setText(R.id.tv_away_score,bean.away_score)
            }
            "2"->{
                stopAndHideAnimation(animProcessing)
                llayoutStatus.background = AppCompatResources.getDrawable(context,R.drawable.gray_radius4_shape)
                tvStatus.setTextColor(AppCompatResources.getColorStateList(context,R.color.white))
                tvStatus.text="已结束"
                holder.setText(R.id.tv_home_score,bean.home_score)
                holder.setText(R.id.tv_away_score,bean.away_score)
            }
            else->{
                stopAndHideAnimation(animProcessing)
                llayoutStatus.background = AppCompatResources.getDrawable(context,R.drawable.gray_radius4_shape)
                tvStatus.setTextColor(AppCompatResources.getColorStateList(context,R.color.white))
                tvStatus.text=bean?.status_text
                holder.setText(R.id.tv_home_score,bean?.home_score)
                holder.setText(R.id.tv_away_score,bean?.away_score)
            }
        }
    }
}
