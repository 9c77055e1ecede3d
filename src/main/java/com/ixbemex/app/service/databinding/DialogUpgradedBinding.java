/*
 * Declares the data-binding type for the upgraded dialog, which exposes its one spinner view, and
 * gives static entry points that inflate or bind that layout. The overloads without a component
 * argument fill in DataBindingUtil's default component. They then delegate to the deprecated
 * overloads, which call the library with the layout id.
 */
package com.ixbemex.app.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.ixbemex.app.service.R;

public abstract class DialogUpgradedBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView spinLoadNextScreen;

  /**
   * A concrete subclass passes the spinner it found and its count of observed local fields; the
   * library base receives the count.
   */
  protected DialogUpgradedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView spinLoadNextScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinLoadNextScreen = spinLoadNextScreen;
  }

  @NonNull
  public static DialogUpgradedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpgradedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpgradedBinding>inflateInternal(inflater, R.layout.dialog_upgraded, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpgradedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpgradedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the root is not attached and its layout params
    // have no parent to resolve against.
    return ViewDataBinding.<DialogUpgradedBinding>inflateInternal(inflater, R.layout.dialog_upgraded, null, false, component);
  }

  public static DialogUpgradedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradedBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind resolves the binding for this layout id, and the result is cast to this
    // type.
    return (DialogUpgradedBinding)bind(component, view, R.layout.dialog_upgraded);
  }
}
