/*
 * Connects a scrolling layout to a view model and a click handler. The constructor finds the root
 * scroll view, the avatar, the button and seven row layouts. It sends every click through numbered
 * callbacks into _internalCallbackOnClick. A long of dirty bits, guarded by synchronized(this),
 * records what still needs binding: invalidateAll and setMOnListener set bits and request a
 * rebind, and executeBindings takes and clears them. Listeners are attached only on a full rebind,
 * and each click reads the current handler when it arrives, so replacing the handler needs no new
 * listeners.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.tiyu.R;

/**
 * Each OnClickListener built in the constructor gets this instance and a source id, and
 * _internalCallbackOnClick receives that id back to decide which handler method to call.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.elvitec.tiyu.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id rather than by tag.
        // Slots 10 to 12 follow the tagged slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_mine_bg, 10);
        sViewsWithIds.put(R.id.tv_user_name, 11);
        sViewsWithIds.put(R.id.tv_user_des, 12);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Row layouts sit in slots 3 to 9, and slot n reports item n - 3 to the handler. For example,
     * mboundView3 gives onItemClick(0) and mboundView9 gives onItemClick(6).
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Callbacks are named by source id: 1 is the avatar, 2 the button, and 3 to 9 the row layouts
     * mboundView3 to mboundView9, matching the wiring in executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    /**
     * Builds a bindings array of 13 slots from the inflated root and hands it to the main
     * constructor. The count must cover the highest slot, 12.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is declared to the superclass: id 0, the view model. Slots 10
        // to 12 are views looked up by id, and the tags are not cleared on them below.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Each tagged view has its tag cleared once it has been picked up from the bindings array;
        // this covers the root, the avatar, the button and every row.
        this.button.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.mboundView9.setTag(null);
        this.avatar.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 9);
        mCallback6 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.elvitec.tiyu.generated.callback.OnClickListener(this, 7);
        // Sets the full-rebind bit so the first pass attaches every click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits instead of OR-ing them in, since 0x4 alone already makes
        // executeBindings do all of its work.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts, including 0x1 and 0x2, which executeBindings clears without
        // touching views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel and onListener, so callers can tell the
        // variable is not part of this layout. A matching id with an object of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (com.elvitec.tiyu.BR.viewModel == variableId) {
            setMViewModel((com.elvitec.tiyu.ui.fragment.mine.MineViewModel) variable);
        }
        else if (com.elvitec.tiyu.BR.onListener == variableId) {
            setMOnListener((com.elvitec.tiyu.ui.fragment.mine.MineFragment.OnMinePoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.elvitec.tiyu.ui.fragment.mine.MineViewModel MViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, and
        // executeBindings does not read it.
        this.mViewModel = MViewModel;
    }
    @Override
    public void setMOnListener(@Nullable com.elvitec.tiyu.ui.fragment.mine.MineFragment.OnMinePoxy MOnListener) {
        // The new handler takes effect on the next click even before any rebind, because
        // _internalCallbackOnClick reads this field when each click arrives.
        this.mOnListener = MOnListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that onListener changed, then schedules a pass for the
        // 0x2 bit.
        notifyPropertyChanged(com.elvitec.tiyu.BR.onListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model; any other id is not observed here and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModel((com.elvitec.tiyu.ui.fragment.mine.MineViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMViewModel(com.elvitec.tiyu.ui.fragment.mine.MineViewModel MViewModel, int fieldId) {
        // Only a change of the whole object (BR._all) marks 0x1. A change reported for a single
        // property returns false and leaves the flags untouched.
        if (fieldId == com.elvitec.tiyu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a change arriving during
        // the pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners; a pass with just 0x1 or 0x2 does nothing beyond
        // clearing. For example, after setMOnListener alone, dirtyFlags is 0x2, and 0x2 & 0x4 is
        // 0, so the listeners already attached stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.button.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.avatar.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elvitec.tiyu.ui.fragment.mine.MineFragment.OnMinePoxy mOnListener = this.mOnListener;
        // mOnListener != null
        boolean mOnListenerJavaLangObjectNull = false;
        // mOnListener.onUserClick()
        boolean mOnListenerOnUserClick = false;
        // mOnListener.onItemClick(0)
        boolean mOnListenerOnItemClick0 = false;
        // mOnListener.onItemClick(2)
        boolean mOnListenerOnItemClick2 = false;
        // mOnListener.onItemClick(3)
        boolean mOnListenerOnItemClick3 = false;
        // mOnListener.onItemClick(5)
        boolean mOnListenerOnItemClick5 = false;
        // mOnListener.onItemClick(1)
        boolean mOnListenerOnItemClick1 = false;
        // mOnListener.onItemClick(4)
        boolean mOnListenerOnItemClick4 = false;
        // mOnListener.onItemClick(6)
        boolean mOnListenerOnItemClick6 = false;

        // Sources 1 and 2 both lead to onUserClick, and sources 3 to 9 lead to
        // onItemClick(sourceId - 3). For example, source 6 gives onItemClick(3). An unknown id or
        // a null handler leaves every flag false, so nothing is called.
        switch(sourceId) {
            case 1: {
                // mOnListener != null
                mOnListenerJavaLangObjectNull = (mOnListener) != (null);
                if (mOnListenerJavaLangObjectNull) {
                    // mOnListener.onUserClick()
                    mOnListenerOnUserClick = true;
                }
                break;
            }
            case 2: {
                // mOnListener != null
                mOnListenerJavaLangObjectNull = (mOnListener) != (null);
                if (mOnListenerJavaLangObjectNull) {
                    // mOnListener.onUserClick()
                    mOnListenerOnUserClick = true;
                }
                break;
            }
            case 3: {
                // mOnListener != null
                mOnListenerJavaLangObjectNull = (mOnListener) != (null);
                if (mOnListenerJavaLangObjectNull) {
                    // mOnListener.onItemClick(0)
                    mOnListenerOnItemClick0 = true;
                }
                break;
            }
            case 4: {
                // mOnListener != null
                mOnListenerJavaLangObjectNull = (mOnListener) != (null);
                if (mOnListenerJavaLangObjectNull) {
                    // mOnListener.onItemClick(1)
                    mOnListenerOnItemClick1 = true;
                }
                break;
            }
            case 5: {
                // mOnListener != null
                mOnListenerJavaLangObjectNull = (mOnListener) != (null);
                if (mOnListenerJavaLangObjectNull) {
                    // mOnListener.onItemClick(2)
                    mOnListenerOnItemClick2 = true;
                }
                break;
            }
            case 6: {
                // mOnListener != null
                mOnListenerJavaLangObjectNull = (mOnListener) != (null);
                if (mOnListenerJavaLangObjectNull) {
                    // mOnListener.onItemClick(3)
                    mOnListenerOnItemClick3 = true;
                }
                break;
            }
            case 7: {
                // mOnListener != null
                mOnListenerJavaLangObjectNull = (mOnListener) != (null);
                if (mOnListenerJavaLangObjectNull) {
                    // mOnListener.onItemClick(4)
                    mOnListenerOnItemClick4 = true;
                }
                break;
            }
            case 8: {
                // mOnListener != null
                mOnListenerJavaLangObjectNull = (mOnListener) != (null);
                if (mOnListenerJavaLangObjectNull) {
                    // mOnListener.onItemClick(5)
                    mOnListenerOnItemClick5 = true;
                }
                break;
            }
            case 9: {
                // mOnListener != null
                mOnListenerJavaLangObjectNull = (mOnListener) != (null);
                if (mOnListenerJavaLangObjectNull) {
                    // mOnListener.onItemClick(6)
                    mOnListenerOnItemClick6 = true;
                }
                break;
            }
        }
        // At most one flag is true per click, so one handler method runs or none does. The local
        // copy keeps the null check and the call on the same handler object even if setMOnListener
        // runs in between.
        if (mOnListenerOnUserClick) {
            mOnListener.onUserClick();
        }
        if (mOnListenerOnItemClick0) {
            mOnListener.onItemClick(0);
        }
        if (mOnListenerOnItemClick2) {
            mOnListener.onItemClick(2);
        }
        if (mOnListenerOnItemClick3) {
            mOnListener.onItemClick(3);
        }
        if (mOnListenerOnItemClick5) {
            mOnListener.onItemClick(5);
        }
        if (mOnListenerOnItemClick1) {
            mOnListener.onItemClick(1);
        }
        if (mOnListenerOnItemClick4) {
            mOnListener.onItemClick(4);
        }
        if (mOnListenerOnItemClick6) {
            mOnListener.onItemClick(6);
        }
    }
    // dirty flag: 0x1L view model, 0x2L listener, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
