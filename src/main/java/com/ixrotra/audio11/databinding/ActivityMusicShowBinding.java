/*
 * Gives typed access to nine views of the layout (a frame, the included title bar's binding, an
 * ImageView, a RatingBar and five TextViews) plus a click-listener variable; a subclass passes the
 * views in field order and implements setOnClickListener.
 */
package com.ixrotra.audio11.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.activity_music_show that have ids.
 */
public abstract class ActivityMusicShowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  /**
   * A binding rather than a View; its inner views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding include6;

  @NonNull
  public final TextView movieDy;

  @NonNull
  public final ImageView movieImg;

  @NonNull
  public final TextView movieTit;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView textSx;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvScore;

  /**
   * Protected, with no getter in this class; a subclass's setOnClickListener writes it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each view as given; any cast from the mapped array happens in the subclass before this
   * call, so a wrong type fails there.
   */
  protected ActivityMusicShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5,
      LayoutTitleBarBinding include6,
      TextView movieDy,
      ImageView movieImg,
      TextView movieTit,
      RatingBar rating,
      TextView textSx,
      TextView tvIntroduction,
      TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.include6 = include6;
    this.movieDy = movieDy;
    this.movieImg = movieImg;
    this.movieTit = movieTit;
    this.rating = rating;
    this.textSx = textSx;
    this.tvIntroduction = tvIntroduction;
    this.tvScore = tvScore;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
