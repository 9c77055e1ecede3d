/*
 * Binds the detail sound layout by finding its views once and passing them to the base class; the
 * layout has no variables, so nothing is bound later. sViewsWithIds gives each view id a slot in
 * the array mapBindings fills, and the private constructor reads the same slots back in the base
 * constructor's order. mDirtyFlags marks a pending rebind: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it, each under the object's lock.
 */
package com.sollalor.haircut.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sollalor.haircut.R;

public class ActivityDetailSoundBindingImpl extends ActivityDetailSoundBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number is an index into the bindings array and must match the cast at that
        // index, e.g. slot 8 is ll_top_banner cast to LinearLayout.
        sViewsWithIds.put(R.id.countTime, 1);
        sViewsWithIds.put(R.id.ctnBtnOff, 2);
        sViewsWithIds.put(R.id.ctnImg, 3);
        sViewsWithIds.put(R.id.endTime, 4);
        sViewsWithIds.put(R.id.imgBack, 5);
        sViewsWithIds.put(R.id.imgHeart, 6);
        sViewsWithIds.put(R.id.imgItem, 7);
        sViewsWithIds.put(R.id.ll_top_banner, 8);
        sViewsWithIds.put(R.id.lottieAnm, 9);
        sViewsWithIds.put(R.id.rcvDetail, 10);
        sViewsWithIds.put(R.id.seekBar, 11);
        sViewsWithIds.put(R.id.swLoop, 12);
        sViewsWithIds.put(R.id.tvOff, 13);
        sViewsWithIds.put(R.id.tvTitleDetail, 14);
    }
    /**
     * The root view at slot 0, kept as a LinearLayout.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout boundView0;

    public ActivityDetailSoundBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Slot 0 is the root; the ID'd views take slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDetailSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.Switch) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has served mapBindings, so it is cleared; setRootTag then tags the
        // root with this binding so the binding can be found from the view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which ends in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // There are no layout variables to store, so every call changes nothing and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; after it, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1 before any
     * bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
