// Stand-in for PanelSwitchHelper's IPanelView: a panel (e.g. emoji board) that can take the keyboard's place.
package com.effective.android.panel.view.panel

interface IPanelView
