/*
 * Base type for the fra_main_02 binding. It keeps final references to eleven views that have ids:
 * four ConstraintLayouts, a container, a RecyclerView and five TextViews. It also holds a bindable
 * click listener. The subclass passes the views through the constructor and applies the listener
 * to a subset of them.
 */
package com.ixrotra.audio11.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of R.layout.fra_main_02 that have ids.
 */
public abstract class FraMain02Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAac;

  @NonNull
  public final ConstraintLayout clFlac;

  @NonNull
  public final ConstraintLayout clMp3;

  @NonNull
  public final ConstraintLayout clWav;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvNothing;

  @NonNull
  public final TextView tvWzzy;

  @NonNull
  public final TextView tvYpbd;

  @NonNull
  public final TextView tvYpcj;

  @NonNull
  public final TextView tvYphh;

  /**
   * Written by the subclass's setOnClickListener and read in its executeBindings; null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each argument is stored in the field of the same name. The subclass passes them in this order
   * from its slot array, not in slot order.
   */
  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAac,
      ConstraintLayout clFlac,
      ConstraintLayout clMp3,
      ConstraintLayout clWav,
      FrameLayout container,
      RecyclerView rvRecord,
      TextView tvNothing,
      TextView tvWzzy,
      TextView tvYpbd,
      TextView tvYpcj,
      TextView tvYphh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAac = clAac;
    this.clFlac = clFlac;
    this.clMp3 = clMp3;
    this.clWav = clWav;
    this.container = container;
    this.rvRecord = rvRecord;
    this.tvNothing = tvNothing;
    this.tvWzzy = tvWzzy;
    this.tvYpbd = tvYpbd;
    this.tvYpcj = tvYpcj;
    this.tvYphh = tvYphh;
  }

  /**
   * The subclass stores the listener, sets its dirty bit and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
