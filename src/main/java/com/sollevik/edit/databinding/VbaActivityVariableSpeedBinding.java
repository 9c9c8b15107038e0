package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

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

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbaActivityVariableSpeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, SeekBar seekSpeed, TextView tvName, TextView tvSave,
      TextView tvSpeedValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.seekSpeed = seekSpeed;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvSpeedValue = tvSpeedValue;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbaActivityVariableSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VbaActivityVariableSpeedBinding>inflateInternal(inflater, R.layout.vba_activity_variable_speed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaActivityVariableSpeedBinding bind(@NonNull View view) {
    return (VbaActivityVariableSpeedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vba_activity_variable_speed);
  }
}
