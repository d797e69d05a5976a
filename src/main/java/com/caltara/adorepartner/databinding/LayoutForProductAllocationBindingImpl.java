/*
 * Binds the product-allocation card. A static table gives ten tagged child views slot numbers 1 to
 * 10, and mapBindings gathers them with the root card in slot 0. The private constructor passes
 * those views, cast, to the superclass. A dirty-flag word under the instance lock tracks whether a
 * rebind is pending; executeBindings only clears it, so no values are pushed into views.
 */
package com.caltara.adorepartner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltara.adorepartner.R;

public class LayoutForProductAllocationBindingImpl extends LayoutForProductAllocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_category, 1);
        sViewsWithIds.put(R.id.txt_productname, 2);
        sViewsWithIds.put(R.id.txt_availablequantity, 3);
        sViewsWithIds.put(R.id.ll_Status, 4);
        sViewsWithIds.put(R.id.txt_status, 5);
        sViewsWithIds.put(R.id.txt_reason, 6);
        sViewsWithIds.put(R.id.ll_edit, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.btnDelete, 9);
        sViewsWithIds.put(R.id.btnEdit, 10);
    }
    private long mDirtyFlags = -1L;

    public LayoutForProductAllocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root card in slot 0 plus the ten tagged children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutForProductAllocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: bindings[9] (btnDelete) comes first,
        // bindings[4] fills llStatus, and bindings[5] fills txtStatus, the last parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the root's layout tag before setRootTag stores this binding on the root.
        this.cardRestaurant.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs and
                // resets it to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and ignores the value, since this binding holds no
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, because 0 was passed as the local field count, so there is
        // never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
