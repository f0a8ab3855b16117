/*
 * Connects a calendar strip layout of six day cells plus ivright to a MatchFragment.MatchPoxy
 * click handler. The constructor receives the views that mapBindings found. It builds seven
 * numbered OnClickListener objects that all call back into _internalCallbackOnClick, then calls
 * invalidateAll so that the next executeBindings attaches them. Each click reads the current
 * mClick and forwards a tab index, so a handler swapped in through setClick or setVariable needs
 * no reattachment. Setters and executeBindings share mDirtyFlags and guard it by synchronizing on
 * this.
 */
package com.elvitec.tiyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvitec.tiyu.R;
import com.elvitec.tiyu.generated.callback.OnClickListener;
import com.elvitec.tiyu.ui.fragment.intelligence.MatchFragment;

/**
 * Implementing OnClickListener.Listener lets every generated listener call back into this one
 * object, telling it apart only by its source id.
 */
public class IncludeMatchCalendarBindingImpl extends IncludeMatchCalendarBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 8 to 19 hold the week and day
        // TextViews; slots 0 to 7 are the tagged views that the constructor casts and untags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Week labels take even slots and day labels odd slots, so tv_week3 is 12 and tv_day3 is
        // 13. The constructor casts by these exact numbers, so the two must stay in step.
        sViewsWithIds.put(R.id.tv_week1, 8);
        sViewsWithIds.put(R.id.tv_day1, 9);
        sViewsWithIds.put(R.id.tv_week2, 10);
        sViewsWithIds.put(R.id.tv_day2, 11);
        sViewsWithIds.put(R.id.tv_week3, 12);
        sViewsWithIds.put(R.id.tv_day3, 13);
        sViewsWithIds.put(R.id.tv_week4, 14);
        sViewsWithIds.put(R.id.tv_day4, 15);
        sViewsWithIds.put(R.id.tv_week5, 16);
        sViewsWithIds.put(R.id.tv_day5, 17);
        sViewsWithIds.put(R.id.tv_week6, 18);
        sViewsWithIds.put(R.id.tv_day6, 19);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Each callback carries the source id later passed to _internalCallbackOnClick. mCallback1 to
     * mCallback6 go on ll1 to ll6, and mCallback7 goes on ivright.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public IncludeMatchCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 20 slots, one for each index from 0 to 19 that the other
        // constructor reads. With a smaller count, bindings[19] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public IncludeMatchCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched, which is why onFieldChange
        // returns false. The TextViews at odd slots are passed before those at even slots,
        // matching the superclass parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings matched on, which leaves each view's tag free for other
        // code.
        this.ivright.setTag(null);
        this.ll1.setTag(null);
        this.ll2.setTag(null);
        this.ll3.setTag(null);
        this.ll4.setTag(null);
        this.ll5.setTag(null);
        this.ll6.setTag(null);
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding so the binding can later be found from
        // the view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        // invalidateAll replaces the all-ones initial flag value with 0x2 and schedules a rebind,
        // and that rebind is what attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because bit 0x2 stands for a full rebind and
                // already covers a pending click bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether 0x1 from setClick or 0x2 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted. Any other id returns false, so the caller learns that the
        // variable does not belong to this layout.
        if (com.elvitec.tiyu.BR.click == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed.
            setClick((com.elvitec.tiyu.ui.fragment.intelligence.MatchFragment.MatchPoxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.elvitec.tiyu.ui.fragment.intelligence.MatchFragment.MatchPoxy Click) {
        // mClick is written outside the lock; the click callbacks read it only when a click
        // happens.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the click variable, but executeBindings acts only on 0x2. A new
            // handler therefore takes effect through the read in _internalCallbackOnClick, not
            // through rebinding.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the click property changed.
        notifyPropertyChanged(com.elvitec.tiyu.BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. For example, setClick alone leaves
        // dirtyFlags at 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivright.setOnClickListener(mCallback7);
            this.ll1.setOnClickListener(mCallback1);
            this.ll2.setOnClickListener(mCallback2);
            this.ll3.setOnClickListener(mCallback3);
            this.ll4.setOnClickListener(mCallback4);
            this.ll5.setOnClickListener(mCallback5);
            this.ll6.setOnClickListener(mCallback6);
        }
    }

    // Source ids 1..7 select tab indexes 0..6
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick once into a local, so the null check and the call see the same
        // handler; when it is null, the click is dropped. Source 7 comes from ivright and reports
        // index 6, after ll1 to ll6 report 0 to 5. An id outside 1 to 7 matches no case and is
        // ignored.
        switch(sourceId) {
            case 1: {
                MatchFragment.MatchPoxy click = mClick;
                if (click != null) {
                    click.onTabClick(0);
                }
                break;
            }
            case 2: {
                MatchFragment.MatchPoxy click = mClick;
                if (click != null) {
                    click.onTabClick(1);
                }
                break;
            }
            case 3: {
                MatchFragment.MatchPoxy click = mClick;
                if (click != null) {
                    click.onTabClick(2);
                }
                break;
            }
            case 4: {
                MatchFragment.MatchPoxy click = mClick;
                if (click != null) {
                    click.onTabClick(3);
                }
                break;
            }
            case 5: {
                MatchFragment.MatchPoxy click = mClick;
                if (click != null) {
                    click.onTabClick(4);
                }
                break;
            }
            case 6: {
                MatchFragment.MatchPoxy click = mClick;
                if (click != null) {
                    click.onTabClick(5);
                }
                break;
            }
            case 7: {
                MatchFragment.MatchPoxy click = mClick;
                if (click != null) {
                    click.onTabClick(6);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
