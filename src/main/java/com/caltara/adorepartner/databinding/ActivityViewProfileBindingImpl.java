/*
 * Concrete binding for the profile layout. A static table maps fifteen view ids to slots 1 to 15,
 * and mapBindings fills a sixteen-slot array with the root RelativeLayout in slot 0. The private
 * constructor reorders those slots into the parent's parameter list. No variables are declared, so
 * setVariable stores nothing and executeBindings only clears mDirtyFlags. That flag exists to
 * answer hasPendingBindings and to let invalidateAll schedule a pass.
 */
package com.caltara.adorepartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

public class ActivityViewProfileBindingImpl extends ActivityViewProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table's order, while the parent constructor takes views ordered
        // by field name, hence the reordering below.
        sViewsWithIds.put(R.id.toolbarCustom, 1);
        sViewsWithIds.put(R.id.mainContent, 2);
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.textd, 4);
        sViewsWithIds.put(R.id.uploadcompany, 5);
        sViewsWithIds.put(R.id.companyname, 6);
        sViewsWithIds.put(R.id.managenameedit, 7);
        sViewsWithIds.put(R.id.editmobile, 8);
        sViewsWithIds.put(R.id.email, 9);
        sViewsWithIds.put(R.id.dob, 10);
        sViewsWithIds.put(R.id.genderSpinner, 11);
        sViewsWithIds.put(R.id.editAddress, 12);
        sViewsWithIds.put(R.id.editPin, 13);
        sViewsWithIds.put(R.id.submit, 14);
        sViewsWithIds.put(R.id.loadingIndicator, 15);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityViewProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the root slot plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityViewProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: companyname comes from slot 6, dob from 10, editAddress from 12 and
        // editPin from 13. Slot 1 is wrapped in ViewprofiletoolbarBinding, or becomes null if it
        // is empty. Since most arguments are TextViews, a wrong slot number would still compile.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[4]
            , bindings[1] != null ? ViewprofiletoolbarBinding.bind((View) bindings[1]) : null
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag on the root before setRootTag stores this binding on it.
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
        // No variable ids exist for this layout. The method stores nothing and returns true for
        // whatever id it is given.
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
            // Clearing the flag is the whole pass, since there are no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
