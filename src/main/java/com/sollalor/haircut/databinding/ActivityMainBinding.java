package com.sollalor.haircut.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Data binding for activity_main; the navigation host in ctnFrame is reached through the fragment
 * manager, not through this class.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final LinearLayout llBottomBanner;

  /**
   * Parameters are bottomNavigation then llBottomBanner, the reverse of their slot numbers in the
   * Impl; the Impl's casts follow this order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, LinearLayout llBottomBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.llBottomBanner = llBottomBanner;
  }
}
