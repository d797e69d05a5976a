/*
 * Concrete binding for the registration layout: it fills a 27-slot view array by id, hands the
 * views to the parent constructor and keeps the root RelativeLayout. Construction runs
 * mapBindings, then the super constructor, then root tagging, then invalidateAll, which schedules
 * one binding pass. With no variables or observables, the rebind machinery only sets and clears a
 * single dirty flag.
 */
package com.caltara.adorepartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

public class ActivityAdoreRegistrationBindingImpl extends ActivityAdoreRegistrationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are bound, so mapBindings gets no include table.
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills, 1 to 26, with slot 0 left
        // for the root; the constructor's casts read the same slot numbers, so a renumbered entry
        // must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.companyname, 1);
        sViewsWithIds.put(R.id.stateSpinner, 2);
        sViewsWithIds.put(R.id.districtSpinner, 3);
        sViewsWithIds.put(R.id.editCity, 4);
        sViewsWithIds.put(R.id.editPin, 5);
        sViewsWithIds.put(R.id.editAddress, 6);
        sViewsWithIds.put(R.id.aboutcompany, 7);
        sViewsWithIds.put(R.id.multiSelectTrigger, 8);
        sViewsWithIds.put(R.id.managenameedit, 9);
        sViewsWithIds.put(R.id.fathername, 10);
        sViewsWithIds.put(R.id.dob, 11);
        sViewsWithIds.put(R.id.genderSpinner, 12);
        sViewsWithIds.put(R.id.materialstatusSpinner, 13);
        sViewsWithIds.put(R.id.editmobile, 14);
        sViewsWithIds.put(R.id.email, 15);
        sViewsWithIds.put(R.id.adharnumber, 16);
        sViewsWithIds.put(R.id.pancard, 17);
        sViewsWithIds.put(R.id.uploadcompany, 18);
        sViewsWithIds.put(R.id.hint_companyimage, 19);
        sViewsWithIds.put(R.id.passwordsizephptoupload, 20);
        sViewsWithIds.put(R.id.hintPasswordsizephoto, 21);
        sViewsWithIds.put(R.id.checkbox_terms_conditions, 22);
        sViewsWithIds.put(R.id.link_terms_conditions, 23);
        sViewsWithIds.put(R.id.submit, 24);
        sViewsWithIds.put(R.id.loginsinup, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityAdoreRegistrationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the root at index 0 plus the 26 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAdoreRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: this binding registers nothing, so field-change callbacks have
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[16]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.EditText) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[18]
            );
        // Index 0 holds the layout root; its tag is cleared after mapping, and setRootTag then
        // ties the root view to this binding so the library can look the binding up from the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and schedules the first binding pass, which has no
        // expressions to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below; any nonzero value makes
                // hasPendingBindings report true until executeBindings clears it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change reports false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, taken under the same lock as invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
