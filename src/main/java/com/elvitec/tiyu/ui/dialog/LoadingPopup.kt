/*
 * A centered XPopup dialog whose only change is inflating custom_view_loading as its content.
 */
package com.elvitec.tiyu.ui.dialog

import android.content.Context
import com.elvitec.tiyu.R
import com.lxj.xpopup.core.CenterPopupView

class LoadingPopup(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.custom_view_loading
    }
}
