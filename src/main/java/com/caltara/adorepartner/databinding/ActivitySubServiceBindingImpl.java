/*
 * Maps an inflated activity_sub_service tree into an array through the static id table, then casts
 * the slots into the parent's fields in the parent's parameter order. One dirty-flag word, read
 * and written only inside synchronized blocks on this, records a pending rebind. invalidateAll
 * sets it and calls requestRebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.caltara.adorepartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

/**
 * Variable-free binding; the constructor maps 8 ids into typed fields.
 */
public class ActivitySubServiceBindingImpl extends ActivitySubServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root layout; the mapped views follow in layout order.
        sViewsWithIds.put(R.id.stateSpinner, 1);
        sViewsWithIds.put(R.id.categorytypeSpinner, 2);
        sViewsWithIds.put(R.id.editname, 3);
        sViewsWithIds.put(R.id.editprice, 4);
        sViewsWithIds.put(R.id.editdiscrivework, 5);
        sViewsWithIds.put(R.id.uploadcompany, 6);
        sViewsWithIds.put(R.id.hint_companyimage, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root at index 0 plus the 8 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySubServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of table order: categorytypeSpinner is slot 2 although it is the
        // first parameter, and stateSpinner, slot 1, is the sixth parameter.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[6]
            );
        // The root must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled pass sees a complete binding.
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
            // Stays true from an invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed up, no change callback has anything to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the entire pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
