package com.sollalor.haircut.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding for activity_setting; the Impl maps the views the screen reads.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.LinearLayout llFeedBack;

  @NonNull
  public final android.widget.LinearLayout llLanguage;

  @NonNull
  public final android.widget.LinearLayout llPrivacyPolicy;

  @NonNull
  public final android.widget.LinearLayout llRate;

  @NonNull
  public final android.widget.LinearLayout llRemoveAd;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * The Impl passes imgBack through tvVersion from bindings[1] to bindings[7] in this order, so a
   * reordered parameter must be matched by its cast there.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgBack,
      android.widget.LinearLayout llFeedBack,
      android.widget.LinearLayout llLanguage,
      android.widget.LinearLayout llPrivacyPolicy,
      android.widget.LinearLayout llRate,
      android.widget.LinearLayout llRemoveAd,
      android.widget.TextView tvVersion) {
    // _localFieldCount is 0 from the Impl: the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llFeedBack = llFeedBack;
    this.llLanguage = llLanguage;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llRate = llRate;
    this.llRemoveAd = llRemoveAd;
    this.tvVersion = tvVersion;
  }
}
