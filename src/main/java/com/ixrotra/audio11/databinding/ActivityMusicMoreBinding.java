/*
 * Exposes a frame, a RecyclerView and the included title bar's binding from the layout, along with
 * a click-listener variable; the subclass passes the three in through the constructor and
 * implements setOnClickListener so the listener reaches the title bar on the next rebind.
 */
package com.ixrotra.audio11.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of R.layout.activity_music_more that have ids.
 */
public abstract class ActivityMusicMoreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Only the subclass's setOnClickListener writes it, and it also marks the change dirty.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityMusicMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      LayoutTitleBarBinding include,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.include = include;
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
