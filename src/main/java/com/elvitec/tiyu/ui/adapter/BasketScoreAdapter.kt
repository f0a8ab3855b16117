/*
 * Shows one basketball statistic per row: its name, the home and away values converted with toInt,
 * and a progress bar filled from the home rate percentage string.
 */
package com.elvitec.tiyu.ui.adapter

import android.text.TextUtils
import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvitec.tiyu.R
import com.elvitec.tiyu.model.live.basket.BasketTypeBean
import timber.log.Timber

class BasketScoreAdapter : BaseQuickAdapter<BasketTypeBean, BaseViewHolder>(R.layout.item_basket_score_layout) {
    override fun convert(holder: BaseViewHolder, item: BasketTypeBean) {
        holder.setText(R.id.tv_team_name, item.typeName)

        //最新比分
        item.homeScore?.let { holder.setText(R.id.tv_home_score, it.toInt().toString()) }
        item.awayScore?.let { holder.setText(R.id.tv_away_score, it.toInt().toString()) }
        val progressBarH = holder.getView<ProgressBar>(R.id.progress_bar_h)
        // The max is 100 so the parsed percentage maps straight onto the bar. For example, "62.5%"
        // becomes "62.5", then 62.5, then progress 62.
        progressBarH.max = 100

        //百分比
        try {
            // A null or empty rate skips this step, leaving the bar's progress as it was.
            if (item.homeRate != null && !TextUtils.isEmpty(item.homeRate)) {
                val str1 = item.homeRate
                val str2 = str1?.replace("%","")
                val number = str2?.toDouble()?.toInt()
                number?.let { progressBarH.progress = number }
            }
        } catch (e: NumberFormatException) {
            // A rate that is not numeric once "%" is removed is only logged, and the bar keeps its
            // previous progress.
            Timber.e(e)
        }
    }
}
