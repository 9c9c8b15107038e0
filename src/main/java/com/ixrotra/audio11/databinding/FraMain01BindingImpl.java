/*
 * Binds the fra_main_01 layout. mapBindings fills eleven slots, and the typed views go to the
 * parent. Six of those views receive one shared click listener. setOnClickListener sets dirty bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings clears both bits and, when either was set,
 * gives the current listener to all six views. The three RecyclerViews and the container are only
 * held, not bound.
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
 * Concrete binding for R.layout.fra_main_01. It applies the click listener to the views tagged binding_N.
 */
public class FraMain01BindingImpl extends FraMain01Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The eleven slots hold the root at 0, six tagged views at 1 to 6,
        // and four views found by id at 7 to 10.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_like_01, 7);
        sViewsWithIds.put(R.id.rv_hot_album, 8);
        sViewsWithIds.put(R.id.rv_like_02, 9);
        sViewsWithIds.put(R.id.container5, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraMain01BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FraMain01BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. For example, ivJd comes from slot 5 and tvSearch
        // from slot 1, matching where mapBindings placed each view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags on the six views that get the listener; the id-mapped views are
        // not touched here.
        this.ivJd.setTag(null);
        this.ivTj.setTag(null);
        this.ivXh.setTag(null);
        this.ivZj.setTag(null);
        this.tvRmzj.setTag(null);
        this.tvSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the six views get the listener (null until one is set).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit alone is enough for executeBindings to reapply the
                // current listener.
                mDirtyFlags = 0x2L;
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
        // Returns true only for the onClickListener id; any other id returns false and leaves the
        // binding unchanged.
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
            // Bit 0x1 is OR-ed into any bits already pending, so an earlier invalidate is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so change callbacks never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving mid-pass sets a
            // fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so all
        // six views get the current listener. With flags at 0 nothing is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivJd.setOnClickListener(onClickListener);
            this.ivTj.setOnClickListener(onClickListener);
            this.ivXh.setOnClickListener(onClickListener);
            this.ivZj.setOnClickListener(onClickListener);
            this.tvRmzj.setOnClickListener(onClickListener);
            this.tvSearch.setOnClickListener(onClickListener);
        }
    }
    /**
     * Starts with all bits set; the constructor overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
