/*
 * Fills the product allocation binding from an inflated tree and holds its view-model variable.
 * mapBindings collects four slots using the static id table. The private constructor casts the
 * ImageView and RecyclerView and wraps the included toolbar's view in its own binding. setVariable
 * routes variable id 4 to the view-model setter. The dirty flag is set by invalidateAll and
 * cleared by executeBindings, which binds nothing to views.
 */
package com.caltara.adorepartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

public class ActivityProductAllocationBindingImpl extends ActivityProductAllocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root layout; the mapped views follow in layout order.
        sViewsWithIds.put(R.id.toolbarCustomaeshowalllocatprodut, 1);
        sViewsWithIds.put(R.id.empty_image, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductAllocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root at index 0 plus the 3 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityProductAllocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 1 holds the include's root view, so it is wrapped with
        // ShowproductlisttolbarBinding.bind. If that view was not found, the slot is null and null
        // is passed on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , bindings[1] != null ? ShowproductlisttolbarBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones default from the field initializer and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The code below reads only whether 0x2L is nonzero: hasPendingBindings turns true
                // and executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 4 is accepted. Any other id returns false and leaves the stored model as it was.
        // Example: setVariable(4, null) clears the model and returns true.
        if (4 == variableId) {
            setProductAllocationViewModel((com.caltara.adorepartner.ProductAllocationViewModel1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductAllocationViewModel(@Nullable com.caltara.adorepartner.ProductAllocationViewModel1 ProductAllocationViewModel) {
        // Only stores the reference; this method sets no flag and requests no rebind.
        this.mProductAllocationViewModel = ProductAllocationViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (a count of 0 went to super), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag without reading the model, so no view here reflects the model's
            // value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
