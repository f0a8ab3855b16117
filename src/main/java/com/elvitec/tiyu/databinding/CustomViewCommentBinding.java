/*
 * Abstract binding for a comment panel that combines a refresh layout, a list, an input row and
 * panel-switching views. The constructor receives twelve resolved views and stores six as public
 * fields: etComment, llayoutEt, recyclerView, refreshLayout, tvCommentCount and tvSend.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.elvitec.tiyu.ui.view.AutoHidePanelRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CustomViewCommentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText etComment;
    @NonNull
    public final LinearLayoutCompat llayoutEt;
    @NonNull
    public final AutoHidePanelRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView tvCommentCount;
    @NonNull
    public final AppCompatTextView tvSend;

    /**
     * Arguments are matched by position only, so the two AppCompatTextView parameters,
     * tvCommentCount and tvSend, must arrive in this order or the fields swap.
     */
    public CustomViewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearContentContainer contentView
        , AppCompatEditText etComment
        , AppCompatImageButton imgEmotion
        , LinearLayoutCompat llayoutEt
        , PanelContainer panelContainer
        , PanelView panelEmotion
        , PanelSwitchLayout panelSwitchLayout
        , AutoHidePanelRecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , AppCompatTextView tvCommentCount
        , AppCompatTextView tvSend
        , View viewFlag
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etComment = etComment;
        this.llayoutEt = llayoutEt;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCommentCount = tvCommentCount;
        this.tvSend = tvSend;
    }

}
