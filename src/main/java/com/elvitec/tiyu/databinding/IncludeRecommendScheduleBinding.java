package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose root is a single LinearLayoutCompat, exposed as scheduleLayout for adding
 * child views in code.
 */
public abstract class IncludeRecommendScheduleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat scheduleLayout;

    public IncludeRecommendScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat container) {
        super(_bindingComponent, _root, _localFieldCount);
        // Never null; mapBindings always puts the root view at index 0.
        this.scheduleLayout = container;
    }
}
