package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose root is a single LinearLayoutCompat, exposed as informationLayout for adding
 * child views in code.
 */
public abstract class IncludeRecommendInformationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat informationLayout;

    public IncludeRecommendInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat container) {
        super(_bindingComponent, _root, _localFieldCount);
        // Never null; mapBindings always puts the root view at index 0.
        this.informationLayout = container;
    }
}
