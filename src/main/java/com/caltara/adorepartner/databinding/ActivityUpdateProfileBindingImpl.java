/*
 * Concrete binding for the update profile form. A static table gives each of the 22 view ids a
 * slot from 1 to 22, and mapBindings fills a 23-slot array by walking the inflated tree. The
 * private constructor then casts each slot to its widget type and passes it on in the parent's
 * parameter order. There are no variables or observed fields, so the rebind cycle comes down to
 * invalidateAll setting one dirty flag and scheduling a pass, and executeBindings clearing it.
 */
package com.caltara.adorepartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

/**
 * Variable-free binding; the constructor maps 22 ids into typed fields.
 */
public class ActivityUpdateProfileBindingImpl extends ActivityUpdateProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root layout; the mapped views follow in layout order.
        sViewsWithIds.put(R.id.companyimage, 1);
        sViewsWithIds.put(R.id.hint_companyimage, 2);
        sViewsWithIds.put(R.id.companyname, 3);
        sViewsWithIds.put(R.id.aboutcompany, 4);
        sViewsWithIds.put(R.id.managenameedit, 5);
        sViewsWithIds.put(R.id.fathername, 6);
        sViewsWithIds.put(R.id.dob, 7);
        sViewsWithIds.put(R.id.genderSpinner, 8);
        sViewsWithIds.put(R.id.materialstatusSpinner, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.editmobile, 11);
        sViewsWithIds.put(R.id.adharnumber, 12);
        sViewsWithIds.put(R.id.pancard, 13);
        sViewsWithIds.put(R.id.stateSpinner, 14);
        sViewsWithIds.put(R.id.districtSpinner, 15);
        sViewsWithIds.put(R.id.editCity, 16);
        sViewsWithIds.put(R.id.editAddress, 17);
        sViewsWithIds.put(R.id.editPin, 18);
        sViewsWithIds.put(R.id.multiSelectTrigger, 19);
        sViewsWithIds.put(R.id.photoprofile, 20);
        sViewsWithIds.put(R.id.hintPasswordsizephoto, 21);
        sViewsWithIds.put(R.id.submit, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root at index 0 plus the 22 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The parent expects views in name order while slots follow the table, so the indexes jump
     * around: aboutcompany is read from slot 4 and adharnumber from slot 12. A table entry and its
     * cast here must change together. Otherwise the result is a ClassCastException or, between two
     * EditTexts, a field silently attached to the wrong input.
     */
    private ActivityUpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[19]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (android.widget.Button) bindings[22]
            );
        // Slot 0 holds the root, and this cast requires the layout's root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root-matching tag once the tree has been mapped.
        this.mboundView0.setTag(null);
        // Lets a later lookup from the root view find this binding.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses. The field starts as all ones, so a pass
                // already counts as pending before this runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a pass was requested and executeBindings has not run yet; the
            // lock keeps the read consistent with writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted, the value is ignored, and true is
        // reported.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change can
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this pass does; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
