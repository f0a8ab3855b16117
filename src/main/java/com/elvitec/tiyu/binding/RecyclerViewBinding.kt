package com.elvitec.tiyu.binding

/**
 * RecyclerView绑定
 */
object RecyclerViewBinding {
}
