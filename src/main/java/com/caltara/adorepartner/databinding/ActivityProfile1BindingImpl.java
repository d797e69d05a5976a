/*
 * Connects an inflated activity_profile1 tree to the parent binding. The static table gives eight
 * view ids slots 1 to 8, and mapBindings fills a nine-entry array with the root at slot 0. The
 * private constructor casts each slot into a field and wraps the included toolbar. Nothing is
 * bound to views, so invalidateAll and executeBindings only set and clear one dirty flag, which
 * hasPendingBindings reports.
 */
package com.caltara.adorepartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

public class ActivityProfile1BindingImpl extends ActivityProfile1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_profile, 1);
        sViewsWithIds.put(R.id.profilePic, 2);
        sViewsWithIds.put(R.id.firstNameEditText, 3);
        sViewsWithIds.put(R.id.lastNameEditText, 4);
        sViewsWithIds.put(R.id.email, 5);
        sViewsWithIds.put(R.id.editmobile, 6);
        sViewsWithIds.put(R.id.dobEditText, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfile1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the root plus eight mapped ids; the count and the table have to grow together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProfile1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the table puts R.id.dobEditText at 7, so bindings[7] becomes dobEditText, the
        // first argument. Slot 1 is wrapped by ViewprofiletoolbarBinding.bind, or passed on as
        // null if that view was missing.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (bindings[1] != null) ? com.caltara.adorepartner.databinding.ViewprofiletoolbarBinding.bind((android.view.View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the binding to its root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1L and schedules the first rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no id matches and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset happen together under the lock. A concurrent invalidateAll lands
            // either before the reset and is cleared with it, or after it and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
