/*
 * Wraps a layout whose root element is itself the animation view, so there are no children to look
 * up and getRoot returns that view directly.
 */
package com.ixbemex.app.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbemex.app.service.R;

public final class IcStoreAppBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  private IcStoreAppBinding(@NonNull LottieAnimationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static IcStoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcStoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ic_store_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcStoreAppBinding bind(@NonNull View rootView) {
    // A null view throws here with the message "rootView"; a non-null view that is not an
    // animation view fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IcStoreAppBinding((LottieAnimationView) rootView);
  }
}
