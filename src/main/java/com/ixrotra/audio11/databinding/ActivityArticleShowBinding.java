package com.ixrotra.audio11.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yinyuetime.gyzys.R;

/**
 * Holds the views of R.layout.activity_article_show that have ids; obtain it through inflate or bind.
 */
public abstract class ActivityArticleShowBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding includeArticleShow;

  @NonNull
  public final RecyclerView rvArticleShow;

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

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityArticleShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArticleShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArticleShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArticleShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleShowBinding>inflateInternal(inflater, R.layout.activity_article_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityArticleShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleShowBinding>inflateInternal(inflater, R.layout.activity_article_show, null, false, component);
  }

  @Deprecated
  public static ActivityArticleShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArticleShowBinding)bind(component, view, R.layout.activity_article_show);
  }
}
