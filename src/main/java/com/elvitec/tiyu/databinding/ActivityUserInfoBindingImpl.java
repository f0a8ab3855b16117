/*
 * Binds the user-info layout. It shows the user's nickname and signature and the view model's
 * gender string, and sends text changes in etNickName back to the view model. Taps on the title
 * bar's back action and on five rows become calls on the UserActivity.UserPoxy handler. Setters
 * and observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock and recomputes only the values whose bits are set. The view
 * model sits in observable slot 0, so a whole-object change or a userInfoP change leads to a
 * refresh.
 */
package com.elvitec.tiyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvitec.tiyu.R;
import com.elvitec.tiyu.binding.ViewBinding;
import com.elvitec.tiyu.generated.callback.OnClickListener;
import com.elvitec.tiyu.model.user.UserInfo;
import com.elvitec.tiyu.ui.activity.user.UserActivity;
import com.elvitec.tiyu.ui.view.CommonTitleBar;
import com.elvitec.tiyu.ui.viewmodel.UserViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;
    /**
     * The rows come from slots 2, 3, 5, 7 and 9. They carry no data, only the click listeners
     * attached in executeBindings.
     */
    @NonNull
    public final RelativeLayout rlAvatar;
    @NonNull
    public final RelativeLayout rlNickName;
    @NonNull
    public final RelativeLayout rlSex;
    @NonNull
    public final RelativeLayout rlBirthday;
    @NonNull
    public final RelativeLayout rlRegion;

    /**
     * Bits: 0x1 view model replaced or fully changed, 0x2 click handler set, 0x4 userInfoP
     * changed, 0x8 full rebind from invalidateAll. The start value of -1 marks everything pending
     * until invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    // writes the edited text back to the view model
    public InverseBindingListener nickNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // read androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickName)
            String etNickNameGetTextString = TextViewBindingAdapter.getTextString(etNickName);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            UserViewModel vm = mVm;



            // With no view model the edit is dropped: the view keeps the typed text, but nothing
            // stores it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                // Sends the text to setGender, the same property that executeBindings reads back
                // into etNickName through getGender.
                vm.setGender(etNickNameGetTextString);
            }
        }
    };
    @Nullable
    public final View.OnClickListener mCallback0;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;

    static {
        // Only the avatar image is mapped by id, to slot 10, the highest index; that is why
        // mapBindings is asked for 11 slots.
        sViewsWithIds.put(R.id.img_circle_view, 10);
    }

    public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent,
                                        View root,
                                        Object[] bindings) {
        // Slots: 1 title bar, 10 avatar, 4 nickname text, 6 gender text, 8 signature text. The 1
        // reserves the single observable slot used for the view model.
        super(bindingComponent, root, 1, (CommonTitleBar) bindings[1],
                (CircleImageView) bindings[10],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[8]
                );
        this.titleBar.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.rlAvatar = (RelativeLayout) bindings[2];
        this.rlAvatar.setTag(null);
        this.rlNickName = (RelativeLayout) bindings[3];
        this.rlNickName.setTag(null);
        this.rlSex = (RelativeLayout) bindings[5];
        this.rlSex.setTag(null);
        this.rlBirthday = (RelativeLayout) bindings[7];
        this.rlBirthday.setTag(null);
        this.rlRegion = (RelativeLayout) bindings[9];
        this.rlRegion.setTag(null);
        this.tvNickName.setTag(null);
        this.etNickName.setTag(null);
        this.tvSignature.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8. Because masks 0xd and 0x9 both contain 0x8, a full
                // rebind also recomputes every text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.elvitec.tiyu.BR.vm == variableId) {
            setVm((UserViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.click == variableId) {
            setClick((UserActivity.UserPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable UserViewModel Vm) {
        // Moves slot 0's change listener from the old view model to the new one, so that later
        // property changes reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in both 0xd and 0x9, so a new view model refreshes the nickname,
            // signature and gender texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable UserActivity.UserPoxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is in none of the masks executeBindings checks, so this rebind changes
            // nothing on screen. Clicks use the new handler because the callbacks read mClick when
            // they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.elvitec.tiyu.BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChange((UserViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onVmChange(UserViewModel Vm, int fieldId) {
        // A whole-object change is treated like a new view model: every value that depends on vm
        // is recomputed.
        if (fieldId == com.elvitec.tiyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.elvitec.tiyu.BR.userInfoP) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes made during this pass set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringValueGender = null;
        String userInfoPNickName = null;
        String userInfoPSignature = null;
        UserInfo userInfoP = null;
        UserViewModel vm = mVm;

        // 0xd is 0x8 | 0x4 | 0x1: a full rebind, a userInfoP change or a new view model. Example:
        // after onVmChange with BR.userInfoP the flags are 0x4, and 0x4 & 0xd is 0x4, so this
        // block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (vm != null) {
                        // read vm.getUserInfoP()
                        userInfoP = vm.getUserInfoP();
                    }


                    // If either vm or userInfoP is null, both strings stay null and are passed to
                    // setText as null.
                    if (userInfoP != null) {
                        // read userInfoP.nickName
                        userInfoPNickName = userInfoP.getNickName();
                        // read userInfoP.signature
                        userInfoPSignature = userInfoP.getSignature();
                    }
        }
        // 0x9 is 0x8 | 0x1: only a full rebind or a view-model change rereads the gender. A
        // userInfoP change (0x4) on its own gives 0x4 & 0x9 = 0, so this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                    if (vm != null) {
                        // read vm.getGender()
                        stringValueGender = vm.getGender();
                    }
        }
        // Listeners and the text watcher are attached only on a full rebind; the listener objects
        // are final and the watcher always forwards to nickNameListener.
        if ((dirtyFlags & 0x8L) != 0) {
                    ViewBinding.setOnBackClick(this.titleBar, this.mCallback0);
                    this.rlAvatar.setOnClickListener(mCallback2);
                    this.rlNickName.setOnClickListener(mCallback3);
                    this.rlSex.setOnClickListener(mCallback4);
                    this.rlBirthday.setOnClickListener(mCallback5);
                    this.rlRegion.setOnClickListener(mCallback6);
                    // The three plain text callbacks are null, so nickNameListener is the only
                    // code that reacts to edits.
                    TextViewBindingAdapter.setTextWatcher(this.etNickName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nickNameListener);
        }
        // All values are read before any view is written, so both setText calls use the strings
        // computed earlier in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvNickName, userInfoPNickName);
            TextViewBindingAdapter.setText(this.tvSignature, userInfoPSignature);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.etNickName, stringValueGender);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        UserActivity.UserPoxy clickListener = mClick;



        // sourceId mapping: 1 back, 2 avatar row, 3 nickname row, 4 sex row, 5 birthday row (calls
        // onSignatureClick), 6 region row (calls onPasswordClick). A null handler means the tap is
        // ignored.
        switch(sourceId) {
            case 1: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onBack();
                }
                break;
            }
            case 2: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.clickAvatar();
                }
                break;
            }
            case 3: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onNicknameClick();
                }
                break;
            }
            case 4: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onSexClick();
                }
                break;
            }
            case 5: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onSignatureClick();
                }
                break;
            }
            case 6: {
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onPasswordClick();
                }
                break;
            }
        }
    }
}
