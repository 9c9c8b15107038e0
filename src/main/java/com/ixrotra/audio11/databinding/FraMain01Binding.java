/*
 * Base type for the fra_main_01 binding. It keeps final references to ten views that have ids,
 * plus a bindable click listener. The subclass supplies the views through the constructor and
 * applies the listener when its bindings run.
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
 * Holds the views of R.layout.fra_main_01 that have ids.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView ivJd;

  @NonNull
  public final ImageView ivTj;

  @NonNull
  public final ImageView ivXh;

  @NonNull
  public final ImageView ivZj;

  @NonNull
  public final RecyclerView rvHotAlbum;

  @NonNull
  public final RecyclerView rvLike01;

  @NonNull
  public final RecyclerView rvLike02;

  @NonNull
  public final TextView tvRmzj;

  @NonNull
  public final TextView tvSearch;

  /**
   * Stored by the subclass's setOnClickListener and read in executeBindings. It is null until a
   * listener is given.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view argument is stored in the field of the same name. The subclass passes them in this
   * order, taken from its slot array.
   */
  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5,
      ImageView ivJd,
      ImageView ivTj,
      ImageView ivXh,
      ImageView ivZj,
      RecyclerView rvHotAlbum,
      RecyclerView rvLike01,
      RecyclerView rvLike02,
      TextView tvRmzj,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.ivJd = ivJd;
    this.ivTj = ivTj;
    this.ivXh = ivXh;
    this.ivZj = ivZj;
    this.rvHotAlbum = rvHotAlbum;
    this.rvLike01 = rvLike01;
    this.rvLike02 = rvLike02;
    this.tvRmzj = tvRmzj;
    this.tvSearch = tvSearch;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
