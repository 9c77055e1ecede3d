package com.sollalor.haircut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sollalor.haircut.R;

/**
 * View binding for fragment_trend; only the settings button is read.
 */
public final class FragmentTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSetting;

  private FragmentTrendBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSetting) {
    this.rootView = rootView;
    this.imgSetting = imgSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendBinding bind(@NonNull View rootView) {
    int id = R.id.imgSetting;
    // Only descendants of rootView are searched, not rootView itself.
    ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
    // A missing view is reported by its resource name rather than its numeric id.
    if (imgSetting == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new FragmentTrendBinding((LinearLayout) rootView, imgSetting);
  }
}
