/*
 * Holds typed references to the verification form's views and its two bindable variables: a
 * VerifiedViewModel and a VerifiedActivity.OnClickPoxy click handler. The views are a title bar,
 * four text inputs (real name, ID number, bank card and phone) and a submit text view. A subclass
 * supplies these views through the constructor and implements setVm and setClick. The getters
 * return the fields as last stored, which are null until set.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.ui.activity.user.VerifiedActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.VerifiedViewModel;

public abstract class ActivityVerifiedBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final AppCompatEditText etRealName;

    @NonNull
    public final AppCompatEditText etIdNumber;

    @NonNull
    public final AppCompatEditText etBankCard;

    @NonNull
    public final AppCompatEditText etPhone;

    @NonNull
    public final AppCompatTextView tvSubmit;

    /**
     * Null until the subclass's setVm assigns it; callers of getVm must check for null.
     */
    @Bindable
    public VerifiedViewModel mVm;

    /**
     * Null until the subclass's setClick assigns it; callers of getClick must check for null.
     */
    @Bindable
    public VerifiedActivity.OnClickPoxy mClick;

    /**
     * Each view argument is stored in the final field of the same name. _localFieldCount goes to
     * ViewDataBinding as the number of observable slots the subclass will use.
     */
    public ActivityVerifiedBinding(Object _bindingComponent,
                                      View _root,
                                      int _localFieldCount,
                                      CommonTitleBar titleBar,
                                      AppCompatEditText etRealName,
                                      AppCompatEditText etIdNumber,
                                      AppCompatEditText etBankCard,
                                      AppCompatEditText etPhone,
                                      AppCompatTextView tvSubmit
                                      ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.etRealName = etRealName;
        this.etIdNumber = etIdNumber;
        this.etBankCard = etBankCard;
        this.etPhone = etPhone;
        this.tvSubmit = tvSubmit;
    }

    public abstract void setVm(@Nullable VerifiedViewModel vm);

    public abstract void setClick(@Nullable VerifiedActivity.OnClickPoxy click);

    @Nullable
    public VerifiedViewModel getVm() {
        return mVm;
    }

    @Nullable
    public VerifiedActivity.OnClickPoxy getClick() {
        return mClick;
    }
}
