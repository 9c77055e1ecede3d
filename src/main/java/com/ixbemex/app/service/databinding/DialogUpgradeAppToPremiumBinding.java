/*
 * Holds direct references to the eight views of the upgrade-to-premium dialog layout, so callers
 * avoid repeated lookups. Both inflate overloads end in bind. bind searches the root for each
 * required id in a fixed order and either builds the holder or throws, naming the first id it
 * could not find.
 */
package com.ixbemex.app.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ixbemex.app.service.R;

public final class DialogUpgradeAppToPremiumBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the view it receives to LinearLayout, so a layout
   * with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icUsingWithAd;

  @NonNull
  public final LinearLayout llDialogIapLoading;

  @NonNull
  public final LinearLayout llDialogIapPremium;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final AppCompatTextView tvContentPremium;

  @NonNull
  public final AppCompatTextView tvCostPremium;

  @NonNull
  public final AppCompatTextView tvDialogPremiumPay;

  @NonNull
  public final AppCompatTextView txtLoading2;

  private DialogUpgradeAppToPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icUsingWithAd, @NonNull LinearLayout llDialogIapLoading,
      @NonNull LinearLayout llDialogIapPremium, @NonNull SpinKitView spinKit,
      @NonNull AppCompatTextView tvContentPremium, @NonNull AppCompatTextView tvCostPremium,
      @NonNull AppCompatTextView tvDialogPremiumPay, @NonNull AppCompatTextView txtLoading2) {
    this.rootView = rootView;
    this.icUsingWithAd = icUsingWithAd;
    this.llDialogIapLoading = llDialogIapLoading;
    this.llDialogIapPremium = llDialogIapPremium;
    this.spinKit = spinKit;
    this.tvContentPremium = tvContentPremium;
    this.tvCostPremium = tvCostPremium;
    this.tvDialogPremiumPay = tvDialogPremiumPay;
    this.txtLoading2 = txtLoading2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeAppToPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params have no parent to resolve against, and the
    // caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeAppToPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the call returns the layout root
    // and not the parent. When attaching is wanted, the root is added afterwards, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_upgrade_app_to_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeAppToPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the id of the missing view
    // for the message below. For example, if ll_dialog_iap_premium is absent, the third check
    // breaks with id at that value, and the five later views are never searched.
    missingId: {
      id = R.id.ic_using_with_ad;
      AppCompatImageView icUsingWithAd = ViewBindings.findChildViewById(rootView, id);
      if (icUsingWithAd == null) {
        break missingId;
      }

      id = R.id.ll_dialog_iap_loading;
      LinearLayout llDialogIapLoading = ViewBindings.findChildViewById(rootView, id);
      if (llDialogIapLoading == null) {
        break missingId;
      }

      id = R.id.ll_dialog_iap_premium;
      LinearLayout llDialogIapPremium = ViewBindings.findChildViewById(rootView, id);
      if (llDialogIapPremium == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tv_content_premium;
      AppCompatTextView tvContentPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPremium == null) {
        break missingId;
      }

      id = R.id.tv_cost_premium;
      AppCompatTextView tvCostPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPremium == null) {
        break missingId;
      }

      id = R.id.tv_dialog_premium_pay;
      AppCompatTextView tvDialogPremiumPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPremiumPay == null) {
        break missingId;
      }

      id = R.id.txt_loading2;
      AppCompatTextView txtLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading2 == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups found a view.
      return new DialogUpgradeAppToPremiumBinding((LinearLayout) rootView, icUsingWithAd,
          llDialogIapLoading, llDialogIapPremium, spinKit, tvContentPremium, tvCostPremium,
          tvDialogPremiumPay, txtLoading2);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
