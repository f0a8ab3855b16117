/*
 * An XPopup input-confirm dialog that uses the app's own centered confirm layout.
 */
package com.elvitec.tiyu.ui.dialog

import android.content.Context
import com.elvitec.tiyu.R
import com.lxj.xpopup.impl.InputConfirmPopupView

class InputPopup(context: Context) : InputConfirmPopupView(context, R.layout._xpopup_center_impl_confirm)
