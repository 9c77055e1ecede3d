package com.sollalor.haircut.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.sollalor.haircut.R;

/**
 * Implementation without variables or expressions; rebinding only resets the dirty flag.
 */
public class ActivityListSoundBindingImpl extends ActivityListSoundBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; the constructor casts by these same slots.
    sViewsWithIds.put(R.id.imgBack, 1);
    sViewsWithIds.put(R.id.imgRemoveAd, 2);
    sViewsWithIds.put(R.id.imgTitle, 3);
    sViewsWithIds.put(R.id.ll_bottom_banner, 4);
    sViewsWithIds.put(R.id.ll_top_banner, 5);
    sViewsWithIds.put(R.id.rcvHome, 6);
  }

  private final LinearLayout mboundView0;
  /**
   * Field initializers run after super() returns, so this all-ones value is replaced by 0x1 once
   * the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityListSoundBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 is the slot count: the root in slot 0 plus the six ID'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityListSoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
        (TextView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5],
        (RecyclerView) bindings[6]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's plain tag is cleared, then setRootTag attaches this binding to the root.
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
