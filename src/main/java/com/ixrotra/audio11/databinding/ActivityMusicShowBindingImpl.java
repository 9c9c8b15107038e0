/*
 * Binds the music-show activity layout, whose title bar is an included layout with its own
 * binding. The constructor has mapBindings fill ten slots from the inflated root, putting the
 * title bar binding in slot 1, and passes the typed views to the parent. The only variable is a
 * click listener. setOnClickListener stores it and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings clears the flags, passes the listener to the title bar, then runs that
 * binding's pending work. The included binding is invalidated and checked for pending work along
 * with this one.
 */
package com.ixrotra.audio11.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.ixrotra.audio11.BR;
import com.yinyuetime.gyzys.R;

/**
 * Concrete binding for R.layout.activity_music_show.
 */
public class ActivityMusicShowBindingImpl extends ActivityMusicShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the count given to mapBindings. The root (slot 0) includes
        // layout_title_bar, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {R.layout.layout_title_bar});
        // Maps view ids to slots 2 to 9 so mapBindings can place these views by id rather than by
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.movie_img, 2);
        sViewsWithIds.put(R.id.movie_tit, 3);
        sViewsWithIds.put(R.id.movie_dy, 4);
        sViewsWithIds.put(R.id.rating, 5);
        sViewsWithIds.put(R.id.tv_score, 6);
        sViewsWithIds.put(R.id.text_sx, 7);
        sViewsWithIds.put(R.id.tv_introduction, 8);
        sViewsWithIds.put(R.id.container5, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMusicShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMusicShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. A view of a different
        // type in that slot would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (com.ixrotra.audio11.databinding.LayoutTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Links the included title bar binding to this binding as its container.
        setContainedBinding(this.include6);
        setRootTag(root);
        // Replaces the all-ones start value of the flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the invalidate-all bit, which on its own still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Also marks the included title bar for a full rebind, so both layouts refresh.
        include6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included title bar still has unapplied
        // changes.
        if (include6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the onClickListener id; other ids are reported as not set. A
        // non-listener object given for that id throws ClassCastException.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. Right after construction the flags were 0x2,
            // so they become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter running at the same time sets
        // its bit on the fresh zero and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Flags of 0x1, 0x2 or 0x3 each give a nonzero result with mask 0x3, so the current
        // listener, possibly null, is handed to the title bar.
        if ((dirtyFlags & 0x3L) != 0) {
            this.include6.setOnClickListener(onClickListener);
        }
        // Runs the title bar's pending bindings now, so its listener takes effect in this same
        // pass.
        executeBindingsOn(include6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
