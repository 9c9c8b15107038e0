/*
 * Declares typed references to the format conversion screen's views and the click listener
 * variable. The concrete subclass fills these fields from the mapped view array and applies the
 * listener. The included player's binding is kept as a field and registered as contained by this
 * binding.
 */
package com.sollevik.edit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.widget.view.ForamtItemView;

/**
 * Holds the views of R.layout.vba_activity_transformation, the included player's binding and
 * the click listener shared by the back, save and format views.
 */
public abstract class VbaActivityTransformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed access to the included player's views, such as its play button and seek bar.
   */
  @NonNull
  public final VbaLayoutAudioPlayerBinding layoutPlayer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final ForamtItemView vFormatAcc;

  @NonNull
  public final ForamtItemView vFormatFlac;

  @NonNull
  public final ForamtItemView vFormatM4a;

  @NonNull
  public final ForamtItemView vFormatMp3;

  @NonNull
  public final ForamtItemView vFormatWav;

  /**
   * Only setOnClickListener should write this, because it also marks the binding dirty. A direct
   * write would not reach the views until the next full rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected VbaActivityTransformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSave, ImageView ivBack,
      VbaLayoutAudioPlayerBinding layoutPlayer, TextView tvName, TextView tvSave,
      TextView tvSaveName, ForamtItemView vFormatAcc, ForamtItemView vFormatFlac,
      ForamtItemView vFormatM4a, ForamtItemView vFormatMp3, ForamtItemView vFormatWav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.layoutPlayer = layoutPlayer;
    // This runs after the assignment, so the included binding is registered as contained, not
    // null.
    setContainedBinding(this.layoutPlayer);
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.vFormatAcc = vFormatAcc;
    this.vFormatFlac = vFormatFlac;
    this.vFormatM4a = vFormatM4a;
    this.vFormatMp3 = vFormatMp3;
    this.vFormatWav = vFormatWav;
  }

  /**
   * A null listener is allowed. The next rebind then clears the listeners on the back, save and
   * format views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
