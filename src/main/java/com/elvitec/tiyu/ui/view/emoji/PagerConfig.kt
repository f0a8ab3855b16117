/*
 * Holds one process-wide flag, off by default, that lets the paged grid write info logs under the
 * tag PagerGrid.
 */
package com.elvitec.tiyu.ui.view.emoji

import android.util.Log

/**
 * Log switch of the paged grid ([PagerGridLayoutManager], [PagerGridSnapHelper]).
 */
class PagerConfig {
    companion object {
        private const val TAG = "PagerGrid"
        private var showLog = false

        fun setShowLog(show: Boolean) {
            showLog = show
        }

        fun isShowLog(): Boolean = showLog

        /**
         * When the flag is off, the message is not logged at all.
         */
        internal fun logi(msg: String) {
            if (showLog) Log.i(TAG, msg)
        }
    }
}
