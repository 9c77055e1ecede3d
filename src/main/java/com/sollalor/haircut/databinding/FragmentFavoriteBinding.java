package com.sollalor.haircut.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding for fragment_favorite; the Impl maps the views the screen reads.
 */
public abstract class FragmentFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgRemoveAd;

  @NonNull
  public final android.widget.ImageView imgSetting;

  @NonNull
  public final android.widget.LinearLayout llEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvFavorite;

  /**
   * Order matches the Impl's casts of bindings[1] to bindings[4]; the two must change together.
   */
  protected FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgRemoveAd,
      android.widget.ImageView imgSetting,
      android.widget.LinearLayout llEmpty,
      androidx.recyclerview.widget.RecyclerView rcvFavorite) {
    // _localFieldCount is 0: the layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRemoveAd = imgRemoveAd;
    this.imgSetting = imgSetting;
    this.llEmpty = llEmpty;
    this.rcvFavorite = rcvFavorite;
  }
}
