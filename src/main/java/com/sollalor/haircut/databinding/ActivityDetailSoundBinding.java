/*
 * Base binding for the detail sound screen: it holds its fourteen id'd views as public final
 * fields, so screen code reaches them without findViewById. The subclass looks the views up once
 * and hands them to the protected constructor. That constructor's parameter order must match the
 * order of the subclass's arguments. Every field is marked @NonNull, so the layout has to contain
 * each of these ids.
 */
package com.sollalor.haircut.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding for activity_detail_sound; the Impl maps the views the screen reads.
 */
public abstract class ActivityDetailSoundBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countTime;

  @NonNull
  public final android.widget.LinearLayout ctnBtnOff;

  @NonNull
  public final android.widget.FrameLayout ctnImg;

  @NonNull
  public final android.widget.TextView endTime;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ImageView imgHeart;

  @NonNull
  public final android.widget.ImageView imgItem;

  /**
   * Bound from the view with id ll_top_banner, the one field whose name differs from its id.
   */
  @NonNull
  public final android.widget.LinearLayout llTopBanner;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieAnm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvDetail;

  @NonNull
  public final android.widget.SeekBar seekBar;

  @NonNull
  public final android.widget.Switch swLoop;

  @NonNull
  public final android.widget.TextView tvOff;

  @NonNull
  public final android.widget.TextView tvTitleDetail;

  /**
   * _localFieldCount goes on to ViewDataBinding; the subclass passes 0, as the layout observes no
   * fields.
   */
  protected ActivityDetailSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView countTime,
      android.widget.LinearLayout ctnBtnOff,
      android.widget.FrameLayout ctnImg,
      android.widget.TextView endTime,
      android.widget.ImageView imgBack,
      android.widget.ImageView imgHeart,
      android.widget.ImageView imgItem,
      android.widget.LinearLayout llTopBanner,
      com.airbnb.lottie.LottieAnimationView lottieAnm,
      androidx.recyclerview.widget.RecyclerView rcvDetail,
      android.widget.SeekBar seekBar,
      android.widget.Switch swLoop,
      android.widget.TextView tvOff,
      android.widget.TextView tvTitleDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTime = countTime;
    this.ctnBtnOff = ctnBtnOff;
    this.ctnImg = ctnImg;
    this.endTime = endTime;
    this.imgBack = imgBack;
    this.imgHeart = imgHeart;
    this.imgItem = imgItem;
    this.llTopBanner = llTopBanner;
    this.lottieAnm = lottieAnm;
    this.rcvDetail = rcvDetail;
    this.seekBar = seekBar;
    this.swLoop = swLoop;
    this.tvOff = tvOff;
    this.tvTitleDetail = tvTitleDetail;
  }
}
