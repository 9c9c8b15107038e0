/*
 * Declares the views of the audio list screen as public final fields for screen code to use
 * directly, and the bindable listener field that the generated subclass fills through
 * setOnClickListener.
 */
package com.sollevik.edit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public abstract class VbaActivityAudioListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Protected so the subclass can store the value that executeBindings later applies to ivBack.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes both views in, cast from its mapped slots.
   */
  protected VbaActivityAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
