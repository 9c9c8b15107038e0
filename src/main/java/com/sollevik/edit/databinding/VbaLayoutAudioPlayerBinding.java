package com.sollevik.edit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
}
