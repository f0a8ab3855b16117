// Stand-in for PanelSwitchHelper's OnPanelChangeListenerBuilder: DSL holder for the panel-size callback
// (called each time a panel is shown, with the panel and its old and new size).
package com.effective.android.panel.interfaces.listener

import com.effective.android.panel.view.panel.IPanelView

class OnPanelChangeListenerBuilder {
    internal var panelSizeChange: ((panelView: IPanelView?, portrait: Boolean, oldWidth: Int, oldHeight: Int,
                                    width: Int, height: Int) -> Unit)? = null

    fun onPanelSizeChange(
        onPanelSizeChange: (panelView: IPanelView?, portrait: Boolean, oldWidth: Int, oldHeight: Int,
                            width: Int, height: Int) -> Unit
    ) {
        panelSizeChange = onPanelSizeChange
    }
}
