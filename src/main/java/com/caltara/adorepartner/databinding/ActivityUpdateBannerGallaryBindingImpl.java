/*
 * Builds the update gallery banner binding by letting mapBindings fill a five-slot array from the
 * inflated tree, using the static table to place each id. It then casts the slots into the
 * parent's fields. Its only mutable state is a dirty-flag word guarded by synchronizing on this.
 * Construction finishes by raising the flag and scheduling a rebind, and executeBindings lowers
 * it.
 */
package com.caltara.adorepartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

/**
 * Variable-free binding; the constructor maps 4 ids into typed fields.
 */
public class ActivityUpdateBannerGallaryBindingImpl extends ActivityUpdateBannerGallaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root layout; the mapped views follow in layout order.
        sViewsWithIds.put(R.id.editbanername, 1);
        sViewsWithIds.put(R.id.uploadcompany, 2);
        sViewsWithIds.put(R.id.hint_companyimage, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdateBannerGallaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root at index 0 plus the 4 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateBannerGallaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 1, 3, 4, 2 to match the parent's parameter order: name field, hint,
        // submit, then image.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Requires the layout root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under a dedicated key, so it can be found again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked; any nonzero value means a
                // rebind is pending.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; the pass writes no views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
