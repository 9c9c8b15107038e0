/*
 * Gives typed access to an EditText, an ImageView, two RecyclerViews, a TextView and the included
 * title bar's binding, plus a click-listener variable; a subclass supplies the six in constructor
 * order and implements setOnClickListener.
 */
package com.ixrotra.audio11.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of R.layout.activity_music_search that have ids.
 */
public abstract class ActivityMusicSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LayoutTitleBarBinding include;

  /**
   * Besides the title bar, this is the one view the subclass gives mOnClickListener, so a shared
   * listener must tell the two apart by the clicked view.
   */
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

  /**
   * Parameters follow alphabetical field order, not the order of the views in the layout.
   */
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
}
