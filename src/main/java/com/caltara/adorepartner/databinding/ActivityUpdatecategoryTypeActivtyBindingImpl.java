/*
 * Concrete binding for the update-category layout. A static table maps six view ids to slots 1 to
 * 6, and mapBindings fills a seven-slot array whose slot 0 is the root RelativeLayout. The private
 * constructor passes those views to the abstract parent in the parent's parameter order. No
 * variables are declared, so setVariable, onFieldChange and executeBindings change no views, and
 * mDirtyFlags only records whether a binding pass is pending.
 */
package com.caltara.adorepartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

public class ActivityUpdatecategoryTypeActivtyBindingImpl extends ActivityUpdatecategoryTypeActivtyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings walks plain views only.
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. Slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categorySpinner, 1);
        sViewsWithIds.put(R.id.editcategoryname, 2);
        sViewsWithIds.put(R.id.editdiscription, 3);
        sViewsWithIds.put(R.id.uploadcompany, 4);
        sViewsWithIds.put(R.id.hint_companyimage, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityUpdatecategoryTypeActivtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root slot plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatecategoryTypeActivtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, hintCompanyimage comes from slot 5
        // and uploadcompany from slot 4, so each cast must read its own slot. Zero local fields
        // means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag on the root view before setRootTag stores this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass, which has nothing to evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // clears it.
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
        // This layout has no variable ids. The method stores nothing and reports true for whatever
        // id it is given.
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
            // Clearing the flag is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
