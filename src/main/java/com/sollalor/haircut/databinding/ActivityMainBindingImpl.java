package com.sollalor.haircut.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sollalor.haircut.R;

/**
 * Implementation without variables or expressions; rebinding only resets the dirty flag.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; the constructor casts by these same slots.
    sViewsWithIds.put(R.id.ll_bottom_banner, 1);
    sViewsWithIds.put(R.id.bottomNavigation, 2);
  }

  private final LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 3 is the slot count: the root plus the two ID'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: slot 2 holds
    // bottomNavigation and slot 1 llBottomBanner.
    super(bindingComponent, root, 0, (BottomNavigationView) bindings[2], (LinearLayout) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's layout tag keeps it from being read as a binding marker later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first rebind only clears the dirty flag, as there are no expressions to evaluate.
    invalidateAll();
  }

  @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }
  @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
  /**
   * Returning false reports that this layout accepts no variable IDs.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
