/*
 * Gives typed access to the layout's two FrameLayouts with ids, container and masker; the layout
 * declares no binding variables, so there are no setters and a subclass only fills the two fields
 * once.
 */
package com.ixrotra.audio11.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.activity_launcher that have ids.
 */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout masker;

  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      FrameLayout masker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.masker = masker;
  }
}
