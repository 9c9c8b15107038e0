/*
 * Gives typed access to the speed screen's back button, speed seek bar and text views. It also
 * declares the one bindable variable, a click listener, which the concrete subclass stores and
 * applies.
 */
package com.sollevik.edit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;


/**
 * Binding of R.layout.vba_activity_variable_speed: its views and one click listener shared by
 * the back and save buttons.
 */
public abstract class VbaActivityVariableSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SeekBar seekSpeed;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSpeedValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by setOnClickListener, which marks it dirty so the next rebind applies it to the
   * views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbaActivityVariableSpeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, SeekBar seekSpeed, TextView tvName, TextView tvSave,
      TextView tvSpeedValue, TextView tvTitle) {
    // Takes views that were already cast from the mapped slots; no view is looked up here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.seekSpeed = seekSpeed;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvSpeedValue = tvSpeedValue;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
