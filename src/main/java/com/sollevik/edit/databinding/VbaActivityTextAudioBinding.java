/*
 * Declares the text-to-audio screen's sixteen views as public final fields and the bindable click
 * listener field. The generated subclass picks each view out of its mapped slots, passes them to
 * the constructor and applies the listener to some of them; screen code reaches all of them
 * through these fields.
 */
package com.sollevik.edit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xw.repo.BubbleSeekBar;

public abstract class VbaActivityTextAudioBinding extends ViewDataBinding {
  /**
   * Both btnSave and tvSave are clickable views that get the same listener from the subclass.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout conAudio;

  @NonNull
  public final ConstraintLayout conSeType;

  /**
   * The text input field; the subclass binds no value to it, so screen code reads and writes it
   * directly.
   */
  @NonNull
  public final EditText etContext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rvAudioType;

  /**
   * A seek bar class from the com.xw.repo library, found by id in the subclass.
   */
  @NonNull
  public final BubbleSeekBar seekSpeed;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveName;

  @NonNull
  public final TextView tvSeType;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSpeed;

  /**
   * The subclass applies this listener to eight views: btnSave, conAudio, conSeType, ivBack,
   * ivClear, tvName, tvPlay and tvSave; the other eight are only exposed.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameters follow alphabetical field order, not slot order, so the subclass must cast and pass
   * each slot in this exact order.
   */
  protected VbaActivityTextAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, ConstraintLayout conAudio, ConstraintLayout conSeType, EditText etContext,
      ImageView ivBack, ImageView ivClear, RecyclerView rvAudioType, BubbleSeekBar seekSpeed,
      TextView tvAudio, TextView tvName, TextView tvPlay, TextView tvSave, TextView tvSaveName,
      TextView tvSeType, TextView tvSize, TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.conAudio = conAudio;
    this.conSeType = conSeType;
    this.etContext = etContext;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.rvAudioType = rvAudioType;
    this.seekSpeed = seekSpeed;
    this.tvAudio = tvAudio;
    this.tvName = tvName;
    this.tvPlay = tvPlay;
    this.tvSave = tvSave;
    this.tvSaveName = tvSaveName;
    this.tvSeType = tvSeType;
    this.tvSize = tvSize;
    this.tvSpeed = tvSpeed;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
