// Stand-in for PanelSwitchHelper's PanelView: a FrameLayout panel inside a PanelContainer, hidden until its
// trigger is tapped.
package com.effective.android.panel.view.panel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class PanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), IPanelView
