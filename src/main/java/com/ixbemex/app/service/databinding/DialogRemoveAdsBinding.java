/*
 * Abstract binding for dialog_remove_ads. It holds final references to the layout's seven views,
 * set once by the constructor, and offers static inflate and bind factories. The non-deprecated
 * overloads pass DataBindingUtil's default component to the deprecated ones. Those inflate the
 * layout through ViewDataBinding.inflateInternal or bind an existing view. DataBinderMapperImpl
 * then picks the concrete class from the layout id and the root tag.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ixbemex.app.service.R;

/**
 * Abstract data binding for the remove-ads dialog; DialogRemoveAdsBindingImpl maps its seven views.
 */
public abstract class DialogRemoveAdsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final LinearLayout llDialogRemoveAd;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final AppCompatTextView tvCostPremium;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView txtLoading2;

  protected DialogRemoveAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icClose, LinearLayout llDialogRemoveAd, LinearLayout llLoading,
      SpinKitView spinKit, AppCompatTextView tvCostPremium, AppCompatTextView tvPay,
      AppCompatTextView txtLoading2) {
    // ViewDataBinding receives the component, the root view and the number of local fields to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.llDialogRemoveAd = llDialogRemoveAd;
    this.llLoading = llLoading;
    this.spinKit = spinKit;
    this.tvCostPremium = tvCostPremium;
    this.tvPay = tvPay;
    this.txtLoading2 = txtLoading2;
  }

  @NonNull
  public static DialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root serves only as the parent for layout parameters unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRemoveAdsBinding>inflateInternal(inflater, R.layout.dialog_remove_ads, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, ready to be placed by
    // the caller, for example as a dialog's view.
    return ViewDataBinding.<DialogRemoveAdsBinding>inflateInternal(inflater, R.layout.dialog_remove_ads, null, false, component);
  }

  public static DialogRemoveAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoveAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // This resolves through DataBinderMapperImpl, which throws unless the view's tag is
    // "layout/dialog_remove_ads_0".
    return (DialogRemoveAdsBinding)bind(component, view, R.layout.dialog_remove_ads);
  }
}
