/*
 * Declares the blend screen's views as public final fields that screen code reads directly, plus
 * the bindable listener field. The generated subclass picks each view out of its mapped slots and
 * hands them to the constructor.
 */
package com.sollevik.edit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;


/**
 * Binding of R.layout.vba_activity_blend: its views and one click listener shared by the back,
 * save and add buttons.
 */
public abstract class VbaActivityBlendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName02;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass's setOnClickListener and applied in its executeBindings.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters come in alphabetical order of field name, not slot order, so the subclass must pass
   * its casts in this order.
   */
  protected VbaActivityBlendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvAdd, TextView tvName, TextView tvName02, TextView tvSave,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAdd = tvAdd;
    this.tvName = tvName;
    this.tvName02 = tvName02;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
