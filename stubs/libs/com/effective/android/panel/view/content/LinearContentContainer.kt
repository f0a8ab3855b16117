// Stand-in for PanelSwitchHelper's LinearContentContainer: the LinearLayout above the panels that holds the
// list and the input row.
package com.effective.android.panel.view.content

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class LinearContentContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
