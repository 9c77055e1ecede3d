package com.sollalor.haircut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.sollalor.haircut.R;

/**
 * View binding for one row of the play screen's horizontal sound list.
 */
public final class ViewSelectItemRcvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBground;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvTitle;

  private ViewSelectItemRcvBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBground,
      @NonNull ImageView imgItem, @NonNull ImageView imgSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBground = imgBground;
    this.imgItem = imgItem;
    this.imgSelect = imgSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectItemRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent must be false when parent is a RecyclerView, which adds its rows itself;
    // passing parent still gives the row its layout params.
    View root = inflater.inflate(R.layout.view_select_item_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectItemRcvBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress so the error names the first missing view.
    missingId: {
      id = R.id.imgBground;
      ImageView imgBground = ViewBindings.findChildViewById(rootView, id);
      if (imgBground == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // imgSelect is the one view this row has beyond those of ViewItemRcvBinding.
      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a FrameLayout for the cast.
      return new ViewSelectItemRcvBinding((FrameLayout) rootView, imgBground, imgItem, imgSelect,
          tvTitle);
    }
    // Only reachable through a break, so id names the first missing view; lookups after it never
    // ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
