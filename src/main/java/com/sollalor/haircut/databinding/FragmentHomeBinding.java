package com.sollalor.haircut.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for fragment_home: the top bar buttons, the banner container and the category list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRemoveAd;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout llTopBanner;

  @NonNull
  public final RecyclerView rcvHome;

  /**
   * Parameter order is the order the Impl casts bindings[1] to bindings[4].
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRemoveAd, ImageView imgSetting, LinearLayout llTopBanner, RecyclerView rcvHome) {
    // The Impl passes 0 for _localFieldCount, so no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRemoveAd = imgRemoveAd;
    this.imgSetting = imgSetting;
    this.llTopBanner = llTopBanner;
    this.rcvHome = rcvHome;
  }
}
