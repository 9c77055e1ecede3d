/*
 * Holds the views of one language list item: a checkbox, two images, a text label and the item
 * container. bind finds four of them by id in a fixed order and throws, naming the first one
 * missing. The container reference is the root view itself, not a child found by lookup.
 */
package com.ixbemex.app.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbemex.app.service.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field has the same name as the CheckBox type, and Java tells them apart because one is
   * used as a type and the other as a value.
   */
  @NonNull
  public final CheckBox CheckBox;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imvFlag;

  /**
   * This is the same object that getRoot returns, so changes made through either reference affect
   * the one view.
   */
  @NonNull
  public final LinearLayout itemV;

  @NonNull
  public final TextView txtLanguage;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull CheckBox CheckBox,
      @NonNull ImageView imgSelect, @NonNull ImageView imvFlag, @NonNull LinearLayout itemV,
      @NonNull TextView txtLanguage) {
    this.rootView = rootView;
    this.CheckBox = CheckBox;
    this.imgSelect = imgSelect;
    this.imvFlag = imvFlag;
    this.itemV = itemV;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed, and getResourceName below turns it into the
    // message. For example, a missing imvFlag stops the search before txtLanguage is looked up.
    missingId: {
      id = R.id.CheckBox;
      CheckBox CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (CheckBox == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.imvFlag;
      ImageView imvFlag = ViewBindings.findChildViewById(rootView, id);
      if (imvFlag == null) {
        break missingId;
      }

      // The root layout itself serves as the item container
      LinearLayout itemV = (LinearLayout) rootView;

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      return new ItemLanguageBinding((LinearLayout) rootView, CheckBox, imgSelect, imvFlag, itemV,
          txtLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
