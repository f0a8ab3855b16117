/*
 * Holds typed references to the user-info layout's title bar, avatar image and three text views,
 * plus two bindable variables: a UserViewModel and a UserActivity.UserPoxy click handler. The
 * concrete subclass passes in the views, implements setVm and setClick, and fills these fields.
 * The getters return whatever was last stored, which may be null.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvitec.tiyu.ui.activity.user.UserActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.UserViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleBar titleBar;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final AppCompatTextView tvNickName;

    /**
     * Declared as an AppCompatTextView. The subclass fills it from vm.getGender() and sends its
     * text changes to vm.setGender.
     */
    @NonNull
    public final AppCompatTextView etNickName;

    @NonNull
    public final AppCompatTextView tvSignature;

    /**
     * Assigned by the subclass's setVm, which also registers it in observable slot 0 so that its
     * change events trigger rebinding.
     */
    @Bindable
    public UserViewModel mVm;

    @Bindable
    public UserActivity.UserPoxy mClick;

    public ActivityUserInfoBinding(Object _bindingComponent,
                                      View _root,
                                      int _localFieldCount,
                                      CommonTitleBar titleBar,
                                      CircleImageView avatarImage,
                                      AppCompatTextView tvNickName,
                                      AppCompatTextView etNickName,
                                      AppCompatTextView tvSignature
                                      ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.avatarImage = avatarImage;
        this.tvNickName = tvNickName;
        this.etNickName = etNickName;
        this.tvSignature = tvSignature;
    }

    public abstract void setVm(@Nullable UserViewModel vm);

    public abstract void setClick(@Nullable UserActivity.UserPoxy click);

    @Nullable
    public UserViewModel getVm() {
        return mVm;
    }

    @Nullable
    public UserActivity.UserPoxy getClick() {
        return mClick;
    }
}
