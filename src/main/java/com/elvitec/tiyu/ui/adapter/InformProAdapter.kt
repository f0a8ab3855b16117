/*
 * A BaseQuickAdapter that shows each InforProBean as a single name label. The label colour depends
 * on item.type: 2 selects color_333333, 1 selects colorPrimary, and every other value selects
 * color_007aff.
 */
package com.elvitec.tiyu.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvitec.tiyu.R
import com.elvitec.tiyu.model.information.InforProBean

class InformProAdapter : BaseQuickAdapter<InforProBean, BaseViewHolder>
     (R.layout.item_inform_pro_layout){
    override fun convert(holder: BaseViewHolder, item: InforProBean) {
        holder.getView<TextView>(R.id.tv_pro_name).text = item.name
        // The colour is set on each bind so that a recycled row never keeps the colour of an
        // earlier item.
        when(item.type){
            2->holder.setTextColor(R.id.tv_pro_name, ContextCompat.getColor(context, R.color.color_333333))
            1->holder.setTextColor(R.id.tv_pro_name, ContextCompat.getColor(context, R.color.colorPrimary))
            else->holder.setTextColor(R.id.tv_pro_name, ContextCompat.getColor(context, R.color.color_007aff))
        }
    }
}
