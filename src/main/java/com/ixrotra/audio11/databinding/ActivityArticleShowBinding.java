/*
 * Gives typed access to the layout's RecyclerView and its included title bar's binding, plus a
 * click-listener variable; a subclass supplies both through the constructor and implements
 * setOnClickListener.
 */
package com.ixrotra.audio11.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of R.layout.activity_article_show that have ids.
 */
public abstract class ActivityArticleShowBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding includeArticleShow;

  @NonNull
  public final RecyclerView rvArticleShow;

  /**
   * Written only through the subclass's setOnClickListener, which also marks it for the next
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityArticleShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeArticleShow,
      RecyclerView rvArticleShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeArticleShow = includeArticleShow;
    this.rvArticleShow = rvArticleShow;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
