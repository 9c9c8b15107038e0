package com.ixrotra.audio11.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yinyuetime.gyzys.R;

/**
 * Holds the views of R.layout.fra_main_02 that have ids; obtain it through inflate or bind.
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

  @Bindable
  protected View.OnClickListener mOnClickListener;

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

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FraMain02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, null, false, component);
  }

  @Deprecated
  public static FraMain02Binding bind(@NonNull View view, @Nullable Object component) {
    return (FraMain02Binding)bind(component, view, R.layout.fra_main_02);
  }
}
