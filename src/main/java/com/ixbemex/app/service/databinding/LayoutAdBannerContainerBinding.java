/*
 * Exposes the single container view of the ad-banner layout alongside its root. bind looks that
 * container up by id and throws with its resource name if the layout lacks it.
 */
package com.ixbemex.app.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbemex.app.service.R;

public final class LayoutAdBannerContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child LinearLayout found under the root, separate from rootView, which is what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llAdContainer;

  private LayoutAdBannerContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdContainer) {
    this.rootView = rootView;
    this.llAdContainer = llAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added to parent by hand when asked, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.layout_ad_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdBannerContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_ad_container;
      LinearLayout llAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdContainer == null) {
        break missingId;
      }

      // This line is reached only when ll_ad_container was found, and the root must also be a
      // LinearLayout for the cast to succeed.
      return new LayoutAdBannerContainerBinding((LinearLayout) rootView, llAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
