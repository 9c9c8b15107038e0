/*
 * Base type for the fra_main_03 binding. It keeps final references to five views that have ids and
 * a bindable click listener. The subclass fills in the views and applies the listener.
 */
package com.ixrotra.audio11.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of R.layout.fra_main_03 that have ids.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivXx01;

  @NonNull
  public final ImageView ivXx02;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvNothing;

  /**
   * Set through the subclass's setOnClickListener and read when bindings run; null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each argument in the field of the same name, in the order the subclass passes them.
   */
  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ImageView ivXx01,
      ImageView ivXx02,
      RecyclerView rvRecord,
      TextView tvNothing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivXx01 = ivXx01;
    this.ivXx02 = ivXx02;
    this.rvRecord = rvRecord;
    this.tvNothing = tvNothing;
  }

  /**
   * The subclass stores the listener and schedules a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
