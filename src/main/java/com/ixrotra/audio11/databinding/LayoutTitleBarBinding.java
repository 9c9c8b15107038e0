/*
 * Base type for the included title bar binding. It holds the back ImageView and the title
 * TextView, plus two bindable values, a title string and a click listener, which subclasses set
 * through the abstract setters. The music-show binding calls setOnClickListener on its title bar
 * binding from within its own bind pass.
 */
package com.ixrotra.audio11.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.layout_title_bar that have ids.
 */
public abstract class LayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TextView tvTitleStr;

  /**
   * Title text stored by setTitleStr; null until set.
   */
  @Bindable
  protected String mTitleStr;

  /**
   * Listener stored by setOnClickListener; the music-show binding passes its own listener here.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleBack,
      TextView tvTitleStr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.tvTitleStr = tvTitleStr;
  }

  /**
   * Implemented by a subclass to store the title and request a rebind.
   */
  public abstract void setTitleStr(@Nullable String titleStr);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
