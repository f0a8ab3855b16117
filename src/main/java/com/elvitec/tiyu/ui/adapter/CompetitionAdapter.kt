/*
 * Binds match-intelligence rows: home and away names and logos, the match time, and a league
 * label. The label's background is a rectangle coloured from the item's tab_color string.
 * createBackground turns a colour string and four corner radii into a GradientDrawable, and falls
 * back to a plain drawable when that fails.
 */
package com.elvitec.tiyu.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvitec.tiyu.R
import com.elvitec.tiyu.model.information.IntelligenceBean

class CompetitionAdapter : BaseQuickAdapter<IntelligenceBean, BaseViewHolder>(R.layout.item_information_layout) {
    /**
     * Corner radii in the order top-left, top-right, bottom-right, bottom-left. This rounds
     * top-left and bottom-right by 8 px and leaves the other corners square. One array is shared
     * by every row.
     */
    val cornerRadii = floatArrayOf(8f, 0f, 8f, 0f)
    override fun convert(holder: BaseViewHolder, item: IntelligenceBean) {

        holder.setText(R.id.img_home_name, item.home_name)
        holder.setText(R.id.img_away_name, item.away_name)
        holder.setText(R.id.tv_information_time, item.match_time_text)
        val textView = holder.getView<TextView>(R.id.tv_league_name)
        textView.text = item.matchevent_name
        // A new drawable is built for every bound row.
        textView.background = createBackground(item.tab_color, cornerRadii)

        Glide.with(context).load(item.home_logo)
                .placeholder(R.drawable.round_default_match)
                .error(R.drawable.round_default_match)
                .into(holder.getView<ImageView>(R.id.img_home_logo))

        Glide.with(context).load(item.away_logo)
                .placeholder(R.drawable.round_default_match)
                .error(R.drawable.round_default_match)
                .into(holder.getView<ImageView>(R.id.img_away_logo))

    }

    /**
     * Every path returns a drawable, despite the nullable return type.
     */
    fun createBackground(backgroundNormal: String?, cornerRadii: FloatArray?): GradientDrawable? {
        var drawable: GradientDrawable
        try {
            drawable = GradientDrawable()
            drawable.shape = GradientDrawable.RECTANGLE // 样式矩形
            // Color.parseColor throws for a null or malformed string. The catch below then
            // replaces the drawable with a new one that has no colour and no radii.
            drawable.setColor(Color.parseColor(backgroundNormal)) // 内部颜色 bgColor
            // Arrays of any other length leave the corners square.
            if (cornerRadii != null && cornerRadii.size == 4) {
                // GradientDrawable expects eight values, an x and a y radius per corner, so each
                // input is doubled. For example, {8,0,8,0} becomes {8,8,0,0,8,8,0,0}.
                drawable.cornerRadii = floatArrayOf(cornerRadii[0], cornerRadii[0],
                        cornerRadii[1], cornerRadii[1],
                        cornerRadii[2], cornerRadii[2],
                        cornerRadii[3], cornerRadii[3]) // 按左上、右上、右下、左下的顺序
            }

        } catch (e: Exception) {
            drawable = GradientDrawable()

        }

        return drawable
    }
}
