/*
 * Holds references to the three views of the load-ad dialog layout: an animation view and two text
 * views under a LinearLayout root. Inflating goes through bind, which looks up each id in turn and
 * throws on the first one that is missing.
 */
package com.ixbemex.app.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbemex.app.service.R;

public final class DiglogLoadAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView naimLoadAd;

  @NonNull
  public final TextView tvShort;

  @NonNull
  public final TextView tvTitle;

  private DiglogLoadAdBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView naimLoadAd, @NonNull TextView tvShort,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.naimLoadAd = naimLoadAd;
    this.tvShort = tvShort;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiglogLoadAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiglogLoadAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the layout root comes back. It is then
    // added to parent by hand, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.diglog_load_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiglogLoadAdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. If
    // tv_short is missing, id stays on tv_short and tv_title is never looked up.
    missingId: {
      id = R.id.naim_load_ad;
      LottieAnimationView naimLoadAd = ViewBindings.findChildViewById(rootView, id);
      if (naimLoadAd == null) {
        break missingId;
      }

      id = R.id.tv_short;
      TextView tvShort = ViewBindings.findChildViewById(rootView, id);
      if (tvShort == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new DiglogLoadAdBinding((LinearLayout) rootView, naimLoadAd, tvShort, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
