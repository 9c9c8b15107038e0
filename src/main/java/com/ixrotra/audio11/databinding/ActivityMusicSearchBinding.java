package com.ixrotra.audio11.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yinyuetime.gyzys.R;

/**
 * Holds the views of R.layout.activity_music_search that have ids; obtain it through inflate or bind.
 */
public abstract class ActivityMusicSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recycler01;

  @NonNull
  public final TextView tvSearchNothing;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMusicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      LayoutTitleBarBinding include,
      ImageView ivSearch,
      RecyclerView recycler,
      RecyclerView recycler01,
      TextView tvSearchNothing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.include = include;
    this.ivSearch = ivSearch;
    this.recycler = recycler;
    this.recycler01 = recycler01;
    this.tvSearchNothing = tvSearchNothing;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMusicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMusicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMusicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMusicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicSearchBinding>inflateInternal(inflater, R.layout.activity_music_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMusicSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMusicSearchBinding>inflateInternal(inflater, R.layout.activity_music_search, null, false, component);
  }

  @Deprecated
  public static ActivityMusicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMusicSearchBinding)bind(component, view, R.layout.activity_music_search);
  }
}
