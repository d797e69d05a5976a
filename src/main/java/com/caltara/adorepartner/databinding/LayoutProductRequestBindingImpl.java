/*
 * Binds the product request form. The constructor collects the root LinearLayout and eight
 * id-tagged views into a nine-slot array and hands them to the superclass fields. It then marks
 * the binding dirty and schedules a rebind. mDirtyFlags is the only state, guarded by this
 * object's lock: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 * setVariable sends variable id 5 to setProductRequestViewModel and turns down every other id.
 */
package com.caltara.adorepartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

/**
 * Data binding for the product request form; the productRequestViewModel variable is stored but
 * no expression reads it, so a rebind only clears the dirty flag.
 */
public class LayoutProductRequestBindingImpl extends LayoutProductRequestBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // 1 to 8, and the super call reads them back by the same indices; for example,
        // R.id.cirLoginButton lands in slot 8 and becomes the Button argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputEmail, 1);
        sViewsWithIds.put(R.id.ed_category, 2);
        sViewsWithIds.put(R.id.textInputPassword, 3);
        sViewsWithIds.put(R.id.ed_product, 4);
        sViewsWithIds.put(R.id.ed_quanity, 5);
        sViewsWithIds.put(R.id.ed_price, 6);
        sViewsWithIds.put(R.id.ed_amount, 7);
        sViewsWithIds.put(R.id.cirLoginButton, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutProductRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutProductRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no field change is tracked. Each cast must match the view
        // type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag so that setRootTag can then attach this binding to the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 stays set and a pending 0x1 is dropped.
                // The value is still nonzero, so hasPendingBindings reports true until
                // executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves variableSet false, which tells the caller the layout has no such
        // variable. A value of the wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            setProductRequestViewModel((com.caltara.adorepartner.ProductRequestViewModel1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductRequestViewModel(@Nullable com.caltara.adorepartner.ProductRequestViewModel1 ProductRequestViewModel) {
        // No expression in the layout reads the variable, so it is only stored.
        this.mProductRequestViewModel = ProductRequestViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productRequestViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
