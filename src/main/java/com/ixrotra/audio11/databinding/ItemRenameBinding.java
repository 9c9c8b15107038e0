/*
 * Holds the three views of the item_rename layout: a filename EditText and two TextViews. inflate
 * creates the layout and its binding without a parent. This type has no bindable variables.
 */
package com.ixrotra.audio11.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yinyuetime.gyzys.R;

/**
 * Holds the views of R.layout.item_rename that have ids; obtain it through inflate or bind.
 */
public abstract class ItemRenameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFilename;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRight;

  /**
   * Stores the three views in the order the subclass passes them.
   */
  protected ItemRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFilename,
      TextView tvCancel,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFilename = etFilename;
    this.tvCancel = tvCancel;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ItemRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to a container or dialog itself.
    return ViewDataBinding.<ItemRenameBinding>inflateInternal(inflater, R.layout.item_rename, null, false, component);
  }
}
