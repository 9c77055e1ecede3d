package com.sollalor.haircut.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for activity_list_sound; imgTitle is the TextView holding the category name.
 */
public abstract class ActivityListSoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRemoveAd;

  @NonNull
  public final TextView imgTitle;

  @NonNull
  public final LinearLayout llBottomBanner;

  @NonNull
  public final LinearLayout llTopBanner;

  @NonNull
  public final RecyclerView rcvHome;

  /**
   * Parameter order is the order the Impl casts bindings[1] to bindings[6]; changing one means
   * changing the other.
   */
  protected ActivityListSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgRemoveAd, TextView imgTitle, LinearLayout llBottomBanner,
      LinearLayout llTopBanner, RecyclerView rcvHome) {
    // The Impl passes 0 for _localFieldCount because no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgRemoveAd = imgRemoveAd;
    this.imgTitle = imgTitle;
    this.llBottomBanner = llBottomBanner;
    this.llTopBanner = llTopBanner;
    this.rcvHome = rcvHome;
  }
}
