/*
 * Declares the views and bindable variables of the suggestions screen, leaving setVm and setClick
 * to the subclass that tracks rebinds. The constructor receives the title bar and the counting
 * edit text located in the inflated layout, and the getters return whatever was last stored,
 * possibly null.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.ui.activity.user.SuggestionsActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.view.FJEditTextCount;
import com.elvitec.tiyu.ui.viewmodel.UserViewModel;

/**
 * Base class for the suggestions screen. The field is suggestionsEditText.
 */
public abstract class ActivitySuggestionsBinding extends ViewDataBinding {

    @NonNull
    public final FJEditTextCount suggestionsEditText;
    @NonNull
    public final CommonTitleBar titleBar;
    @Bindable
    public SuggestionsActivity.SuggestionsPoxy mClick;
    @Bindable
    public UserViewModel mVm;

    /**
     * The subclass passes the title bar first and the edit text second; the parameter
     * suggestionsEittext is the value stored in the edit text field.
     */
    public ActivitySuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.elvitec.tiyu.ui.view.CommonTitleBar titleBar, com.elvitec.tiyu.ui.view.FJEditTextCount suggestionsEittext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.suggestionsEditText = suggestionsEittext;
    }

    public abstract void setVm(@Nullable UserViewModel Vm);

    public abstract void setClick(@Nullable SuggestionsActivity.SuggestionsPoxy Click);

    @Nullable
    public SuggestionsActivity.SuggestionsPoxy getClick() {
        return mClick;
    }

    @Nullable
    public UserViewModel getVm() {
        return mVm;
    }
}
