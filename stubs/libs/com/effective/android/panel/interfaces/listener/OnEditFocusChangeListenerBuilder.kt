// Stand-in for PanelSwitchHelper's OnEditFocusChangeListenerBuilder: DSL holder for the input's focus callback.
package com.effective.android.panel.interfaces.listener

import android.view.View

class OnEditFocusChangeListenerBuilder {
    internal var focusChange: ((view: View?, hasFocus: Boolean) -> Unit)? = null

    fun onFocusChange(onFocusChange: (view: View?, hasFocus: Boolean) -> Unit) {
        focusChange = onFocusChange
    }
}
