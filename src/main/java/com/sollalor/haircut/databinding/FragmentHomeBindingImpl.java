package com.sollalor.haircut.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.sollalor.haircut.R;

/**
 * Implementation without variables or expressions; rebinding only resets the dirty flag.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; the constructor casts by these same slots.
    sViewsWithIds.put(R.id.imgRemoveAd, 1);
    sViewsWithIds.put(R.id.imgSetting, 2);
    // The XML id ll_top_banner fills the llTopBanner field through slot 3.
    sViewsWithIds.put(R.id.ll_top_banner, 3);
    sViewsWithIds.put(R.id.rcvHome, 4);
  }

  private final LinearLayout mboundView0;
  /**
   * Field initializers run after super() returns, so this all-ones value becomes 0x1 in the
   * constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 is the slot count: the root in slot 0 plus four ID'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
        (LinearLayout) bindings[3], (RecyclerView) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
