/*
 * Holds references to the six views of a more-app list item, two rounded images and four text
 * views, inside a LinearLayout root. Both inflate overloads end in bind. bind checks each id in a
 * fixed order and either returns the filled holder or throws with the resource name of the first
 * view it could not find.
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

import com.appbroker.roundedimageview.RoundedImageView;
import com.ixbemex.app.service.R;

public final class ItemMoreAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final RoundedImageView imvHeader;

  @NonNull
  public final RoundedImageView imvIcon;

  /**
   * imvShort and imvTitle are typed as TextView, so the layout must declare text views under those
   * ids; any other view type there fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView imvShort;

  @NonNull
  public final TextView imvTitle;

  @NonNull
  public final TextView tvAdTag;

  private ItemMoreAppBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCheck,
      @NonNull RoundedImageView imvHeader, @NonNull RoundedImageView imvIcon,
      @NonNull TextView imvShort, @NonNull TextView imvTitle, @NonNull TextView tvAdTag) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.imvHeader = imvHeader;
    this.imvIcon = imvIcon;
    this.imvShort = imvShort;
    this.imvTitle = imvTitle;
    this.tvAdTag = tvAdTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so inflate returns the item root that bind
    // needs, and adding it to parent happens afterwards.
    View root = inflater.inflate(R.layout.item_more_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreAppBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in order, and the first null breaks out with id still on that lookup. So
    // a missing tv_ad_tag is reported only after the five earlier views were found.
    missingId: {
      id = R.id.btn_check;
      TextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.imv_header;
      RoundedImageView imvHeader = ViewBindings.findChildViewById(rootView, id);
      if (imvHeader == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      RoundedImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = R.id.imv_short;
      TextView imvShort = ViewBindings.findChildViewById(rootView, id);
      if (imvShort == null) {
        break missingId;
      }

      id = R.id.imv_title;
      TextView imvTitle = ViewBindings.findChildViewById(rootView, id);
      if (imvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ad_tag;
      TextView tvAdTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTag == null) {
        break missingId;
      }

      return new ItemMoreAppBinding((LinearLayout) rootView, btnCheck, imvHeader, imvIcon,
          imvShort, imvTitle, tvAdTag);
    }
    // getResourceName gives the full package:type/name, so the message identifies the layout id
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
