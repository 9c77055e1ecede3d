/*
 * A concrete data binding for the upgraded dialog, with one tagged view, no variables and no
 * observed fields. The constructor collects the spinner and the root from the inflated tree. The
 * dirty-flag word only records whether a rebind is pending, because executeBindings sets nothing
 * on the views.
 */
package com.ixbemex.app.service.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixbemex.app.service.R;

public class DialogUpgradedBindingImpl extends DialogUpgradedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spin_load_next_screen, 1);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout boundView0;

    public DialogUpgradedBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are two slots: slot 0 for the root layout and slot 1 for spin_load_next_screen
        // from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogUpgradedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[1]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's lock, the same lock hasPendingBindings and
        // executeBindings take when they read or clear it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The value passed in is not stored anywhere, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag to 0 makes hasPendingBindings return false until invalidateAll
            // sets it again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
