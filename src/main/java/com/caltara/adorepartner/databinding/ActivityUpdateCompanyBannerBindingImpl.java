/*
 * Concrete binding for the company banner layout. The constructor walks the inflated view tree
 * once, puts each view that has an id into a slot of a four-element array, and passes the slots to
 * the parent's typed fields. The layout declares no variables and observes nothing, so the binding
 * cycle only tracks one dirty flag. invalidateAll sets it and schedules a pass, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.caltara.adorepartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

/**
 * Layout with no variables: the constructor maps the three ids and bindings only clear the dirty flag.
 */
public class ActivityUpdateCompanyBannerBindingImpl extends ActivityUpdateCompanyBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the private constructor reads; for example, submit
        // is stored at slot 3 and passed as the Button argument.
        sViewsWithIds.put(R.id.uploadcompany, 1);
        sViewsWithIds.put(R.id.hint_companyimage, 2);
        sViewsWithIds.put(R.id.submit, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUpdateCompanyBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at index 0 plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateCompanyBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root layout.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so lookups from that view return it.
        setRootTag(root);
        // Narrows the all-ones starting flag to bit 0 and schedules the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables to store, the value is discarded and true is returned for every id.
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
            // Resetting the flag is the whole pass; afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
