/*
 * A BaseQuickAdapter that shows a ProgressBean as a comparison row: a title, optional home and
 * away detail texts, home and away percentage labels, and a RadiusPre view that receives both
 * values. Each detail view is hidden when its text is null or empty, and shown again when it is
 * not, so that recycled rows stay correct.
 */
package com.elvitec.tiyu.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvitec.tiyu.R
import com.elvitec.tiyu.model.information.ProgressBean
import com.elvitec.tiyu.ui.view.RadiusPre

class InfromDetailsAdapter : BaseQuickAdapter<ProgressBean, BaseViewHolder>(R.layout.item_inform_details_layout){
    override fun convert(holder: BaseViewHolder, progressBean: ProgressBean) {
        holder.setText(R.id.tv_title,progressBean.title)
        if (!TextUtils.isEmpty(progressBean.homeDetails)){
            holder.setVisible(R.id.tv_home_details,true)
            holder.setText(R.id.tv_home_details,progressBean.homeDetails)
        }else{
            holder.setVisible(R.id.tv_home_details,false)
        }
        if (!TextUtils.isEmpty(progressBean.awayDetails)){
            holder.setVisible(R.id.tv_away_details,true)
            holder.setText(R.id.tv_away_details,progressBean.awayDetails)
        }else{
            holder.setVisible(R.id.tv_away_details,false)
        }
        // The percent sign is appended to the number, e.g. homePro 60 shows as "60%".
        holder.setText(R.id.tv_home_pro,progressBean.homePro.toString()+'%')
        holder.setText(R.id.tv_away_pro,progressBean.awayPro.toString()+'%')
        // homePro and awayPro must be non-null here, because the !! operators throw on a null
        // value.
        holder.getView<RadiusPre>(R.id.radiuspre).iNum = progressBean.homePro!!
        holder.getView<RadiusPre>(R.id.radiuspre).oNum = progressBean.awayPro!!
    }
}
