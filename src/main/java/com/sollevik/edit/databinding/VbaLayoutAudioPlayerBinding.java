package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;

/**
 * Holds the views of R.layout.vba_layout_audio_player: the play/pause button, the position and
 * duration texts and the seek bar. The layout declares no variables.
 */
public abstract class VbaLayoutAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  protected VbaLayoutAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, SeekBar seekBar, TextView tvCurrent, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.seekBar = seekBar;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
  }

  @NonNull
  public static VbaLayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaLayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbaLayoutAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbaLayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbaLayoutAudioPlayerBinding>inflateInternal(inflater, R.layout.vba_layout_audio_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbaLayoutAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbaLayoutAudioPlayerBinding>inflateInternal(inflater, R.layout.vba_layout_audio_player, null, false, component);
  }

  @Deprecated
  public static VbaLayoutAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbaLayoutAudioPlayerBinding)bind(component, view, R.layout.vba_layout_audio_player);
  }
}
