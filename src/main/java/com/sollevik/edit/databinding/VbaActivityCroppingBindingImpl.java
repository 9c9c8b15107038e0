/*
 * Concrete binding for the cropping screen. A static table maps view ids to slots in an 80-entry
 * array, and mapBindings fills that array from the inflated tree. The constructor hands the slots
 * to the parent's fields, clears the marker tags and forces a first binding pass. One long bitmask
 * tracks pending work: the setter and invalidateAll set bits and request a rebind. executeBindings
 * then clears the mask and copies the current click listener onto fourteen views.
 */
package com.sollevik.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.BR;
import com.sollevik.edit.R;

/**
 * Supports a single variable, the click listener, and watches no observable fields.
 */
public class VbaActivityCroppingBindingImpl extends VbaActivityCroppingBinding {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views found by id rather than by binding tag. Only slots 15
     * to 79 appear here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.app_tabbar goes to slot 71. The constructor casts bindings[71] to
        // RadioGroup for appTabbar, so a slot number here and its use there must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView2, 15);
        sViewsWithIds.put(R.id.tv_save_name, 16);
        sViewsWithIds.put(R.id.tv_se_type, 17);
        sViewsWithIds.put(R.id.tv_name_02, 18);
        sViewsWithIds.put(R.id.relativeLayout, 19);
        sViewsWithIds.put(R.id.waveform, 20);
        sViewsWithIds.put(R.id.startmarker, 21);
        sViewsWithIds.put(R.id.endmarker, 22);
        sViewsWithIds.put(R.id.iv_play, 23);
        sViewsWithIds.put(R.id.lv_seekBar, 24);
        sViewsWithIds.put(R.id.tv_current, 25);
        sViewsWithIds.put(R.id.seekBar, 26);
        sViewsWithIds.put(R.id.tv_duration, 27);
        sViewsWithIds.put(R.id.guideline4, 28);
        sViewsWithIds.put(R.id.v_line, 29);
        sViewsWithIds.put(R.id.tv_time_adjustment, 30);
        sViewsWithIds.put(R.id.iv_audition, 31);
        sViewsWithIds.put(R.id.linearLayout2, 32);
        sViewsWithIds.put(R.id.tv_start_time, 33);
        sViewsWithIds.put(R.id.starttext, 34);
        sViewsWithIds.put(R.id.linearLayout3, 35);
        sViewsWithIds.put(R.id.endtext, 36);
        sViewsWithIds.put(R.id.linearLayout4, 37);
        sViewsWithIds.put(R.id.tv_fade_in, 38);
        sViewsWithIds.put(R.id.linearLayout5, 39);
        sViewsWithIds.put(R.id.tv_fade_out, 40);
        sViewsWithIds.put(R.id.view, 41);
        sViewsWithIds.put(R.id.guideline5, 42);
        sViewsWithIds.put(R.id.textView21, 43);
        sViewsWithIds.put(R.id.tv_set_start, 44);
        sViewsWithIds.put(R.id.tv_set_end, 45);
        sViewsWithIds.put(R.id.tv_volume, 46);
        sViewsWithIds.put(R.id.seek_volume, 47);
        sViewsWithIds.put(R.id.tv_volume_value, 48);
        sViewsWithIds.put(R.id.tv_speed, 49);
        sViewsWithIds.put(R.id.seek_speed, 50);
        sViewsWithIds.put(R.id.tv_speed_value, 51);
        sViewsWithIds.put(R.id.textView22, 52);
        sViewsWithIds.put(R.id.switch01, 53);
        sViewsWithIds.put(R.id.rg_end, 54);
        sViewsWithIds.put(R.id.rb_end_01, 55);
        sViewsWithIds.put(R.id.rb_end_02, 56);
        sViewsWithIds.put(R.id.rb_end_03, 57);
        sViewsWithIds.put(R.id.rb_end_04, 58);
        sViewsWithIds.put(R.id.rb_end_05, 59);
        sViewsWithIds.put(R.id.rb_end_06, 60);
        sViewsWithIds.put(R.id.textView23, 61);
        sViewsWithIds.put(R.id.switch02, 62);
        sViewsWithIds.put(R.id.rg_start, 63);
        sViewsWithIds.put(R.id.rb_start_01, 64);
        sViewsWithIds.put(R.id.rb_start_02, 65);
        sViewsWithIds.put(R.id.rb_start_03, 66);
        sViewsWithIds.put(R.id.rb_start_04, 67);
        sViewsWithIds.put(R.id.rb_start_05, 68);
        sViewsWithIds.put(R.id.rb_start_06, 69);
        sViewsWithIds.put(R.id.tv_save_settings, 70);
        sViewsWithIds.put(R.id.app_tabbar, 71);
        sViewsWithIds.put(R.id.rb_mp3, 72);
        sViewsWithIds.put(R.id.rb_aac, 73);
        sViewsWithIds.put(R.id.rb_m4a, 74);
        sViewsWithIds.put(R.id.rb_wav, 75);
        sViewsWithIds.put(R.id.rb_flac, 76);
        sViewsWithIds.put(R.id.recycler, 77);
        sViewsWithIds.put(R.id.constraintLayout, 78);
        sViewsWithIds.put(R.id.guideline3, 79);
    }
    /**
     * Slot 0, the layout's root ConstraintLayout. It gets no public field and is kept only so its
     * tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 80 is the array size, covering slots 0 to 79. Slots 0 to 14 are the tagged views and slots
     * 15 to 79 come from sViewsWithIds.
     */
    public VbaActivityCroppingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing observable is tracked. Each cast must name
     * the slot of the view meant for that parameter. A wrong slot either fails the cast at
     * construction or wires the wrong view when the types agree.
     */
    private VbaActivityCroppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (com.sollevik.edit.widget.view.wave.MarkerCropView) bindings[22]
            , (android.widget.EditText) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[79]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RadioButton) bindings[73]
            , (android.widget.RadioButton) bindings[55]
            , (android.widget.RadioButton) bindings[56]
            , (android.widget.RadioButton) bindings[57]
            , (android.widget.RadioButton) bindings[58]
            , (android.widget.RadioButton) bindings[59]
            , (android.widget.RadioButton) bindings[60]
            , (android.widget.RadioButton) bindings[76]
            , (android.widget.RadioButton) bindings[74]
            , (android.widget.RadioButton) bindings[72]
            , (android.widget.RadioButton) bindings[64]
            , (android.widget.RadioButton) bindings[65]
            , (android.widget.RadioButton) bindings[66]
            , (android.widget.RadioButton) bindings[67]
            , (android.widget.RadioButton) bindings[68]
            , (android.widget.RadioButton) bindings[69]
            , (android.widget.RadioButton) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[77]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RadioGroup) bindings[54]
            , (android.widget.RadioGroup) bindings[63]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.SeekBar) bindings[50]
            , (android.widget.SeekBar) bindings[47]
            , (com.sollevik.edit.widget.view.wave.MarkerCropView) bindings[21]
            , (android.widget.EditText) bindings[34]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[15]
            , (android.widget.Switch) bindings[53]
            , (android.widget.Switch) bindings[62]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.viterbi.common.widget.view.MediumBoldTextView) bindings[70]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[33]
            , (com.viterbi.common.widget.view.MediumBoldTextView) bindings[30]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[41]
            , (com.sollevik.edit.widget.view.wave.WaveformCropView) bindings[20]
            );
        // These views sit in slots 1 to 14 and were located by their marker tags. Resetting the
        // tags leaves View.setTag free for app code.
        this.conAddTo.setTag(null);
        this.conSeType.setTag(null);
        this.ivBack.setTag(null);
        this.ivEndAdd.setTag(null);
        this.ivEndReduce.setTag(null);
        this.ivFadeInAdd.setTag(null);
        this.ivFadeInReduce.setTag(null);
        this.ivFadeOutAdd.setTag(null);
        this.ivFadeOutReduce.setTag(null);
        this.ivStartAdd.setTag(null);
        this.ivStartReduce.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBt01.setTag(null);
        this.tvBt02.setTag(null);
        this.tvSave.setTag(null);
        // Records this binding on the root, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Forces the first executeBindings to apply the listener, which is still null at this
        // point, to every clickable view.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x2, a bit tied to no variable. It serves only to make
     * executeBindings treat everything as dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by BR ids. Any id other than BR.onClickListener is ignored and
     * reported by returning false. A value of the wrong type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0 so the next pass reapplies the listener, tells property observers it changed,
     * then schedules that pass.
     */
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * With no observable fields bound, no field change can ever require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a setter that runs during the pass
        // sets a fresh bit and triggers another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot, so the most recently stored listener is used even if it changed
        // just before this pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 covers bits 0 and 1. After invalidateAll the mask is 0x2 and 0x2 & 0x3 is nonzero,
        // so the pass applies. After setOnClickListener it is 0x1, which also applies. A mask of 0
        // skips all fourteen calls.
        if ((dirtyFlags & 0x3L) != 0) {

            // All fourteen views share one listener instance. Passing null removes the listener
            // from each of them.
            this.conAddTo.setOnClickListener(onClickListener);
            this.conSeType.setOnClickListener(onClickListener);
            this.ivBack.setOnClickListener(onClickListener);
            this.ivEndAdd.setOnClickListener(onClickListener);
            this.ivEndReduce.setOnClickListener(onClickListener);
            this.ivFadeInAdd.setOnClickListener(onClickListener);
            this.ivFadeInReduce.setOnClickListener(onClickListener);
            this.ivFadeOutAdd.setOnClickListener(onClickListener);
            this.ivFadeOutReduce.setOnClickListener(onClickListener);
            this.ivStartAdd.setOnClickListener(onClickListener);
            this.ivStartReduce.setOnClickListener(onClickListener);
            this.tvBt01.setOnClickListener(onClickListener);
            this.tvBt02.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
