/*
 * Holds typed references to the views of the topic-details screen and its two bindable variables:
 * a TopDetailsViewModel and a TopicDetailsActivity.TopicDetailsPoxy click handler. The stored
 * views are the title bar, the comment input, the refresh layout, the topic list and the send
 * button. A concrete subclass gets these views from the layout and passes them to the constructor.
 * It also implements setVm and setClick, which store the variables and decide whether a rebind is
 * needed. The getters here only read back mVm and mClick.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.LinearContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.elvitec.tiyu.ui.activity.video.TopicDetailsActivity;
import com.elvitec.tiyu.ui.view.AutoHidePanelRecyclerView;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.TopDetailsViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTopicDetailsBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final AppCompatEditText etContent;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AutoHidePanelRecyclerView rvTopicDetails;

    @NonNull
    public final AppCompatTextView tvSend;

    /**
     * Assigned by the subclass's setVm and null until then, so any reader must allow for null.
     */
    @Bindable
    public TopDetailsViewModel mVm;

    /**
     * The subclass's click callbacks read this field at the moment of each click; while it is
     * null, taps do nothing.
     */
    @Bindable
    public TopicDetailsActivity.TopicDetailsPoxy mClick;

    /**
     * Only titleBar, etContent, refreshLayout, rvTopicDetails and tvSend are kept as fields.
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * register.
     */
    public ActivityTopicDetailsBinding(Object _bindingComponent,
                                          View _root,
                                          int _localFieldCount,
                                          CommonTitleBar titleBar,
                                          LinearContentContainer contentView,
                                          AppCompatEditText etContent,
                                          AppCompatImageButton imgEmotion,
                                          PanelContainer panelContainer,
                                          PanelView panelEmotion,
                                          PanelSwitchLayout panelSwitchLayout,
                                          SmartRefreshLayout refreshLayout,
                                          AutoHidePanelRecyclerView rvTopicDetails,
                                          AppCompatTextView tvSend
                                          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.etContent = etContent;
        this.refreshLayout = refreshLayout;
        this.rvTopicDetails = rvTopicDetails;
        this.tvSend = tvSend;
    }

    public abstract void setVm(@Nullable TopDetailsViewModel vm);

    public abstract void setClick(@Nullable TopicDetailsActivity.TopicDetailsPoxy click);

    @Nullable
    public TopDetailsViewModel getVm() {
        return mVm;
    }

    @Nullable
    public TopicDetailsActivity.TopicDetailsPoxy getClick() {
        return mClick;
    }
}
