/*
 * Concrete binding for the assigned-lead card. mapBindings fills a ten-slot array from the
 * inflated tree: the CardView root takes slot 0 and the nine ids in the static table take slots 1
 * to 9. The private constructor casts each slot into the parent's typed fields. No variables or
 * observed fields exist, so the rebind cycle only sets, reports and clears one dirty flag.
 */
package com.caltara.adorepartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

/**
 * The root here has its own field, cardRestaurant, so no separate root reference is kept.
 */
public class AssingedLeadsLayoutBindingImpl extends AssingedLeadsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // txt_customername takes slot 1, which the constructor reads back as txtCustomername;
        // btn_action takes slot 9 and becomes btnAction.
        sViewsWithIds.put(R.id.txt_customername, 1);
        sViewsWithIds.put(R.id.txt_customer_mobile, 2);
        sViewsWithIds.put(R.id.txt_address, 3);
        sViewsWithIds.put(R.id.txt_servicetype, 4);
        sViewsWithIds.put(R.id.txt_serviceduration, 5);
        sViewsWithIds.put(R.id.txt_startdata, 6);
        sViewsWithIds.put(R.id.txt_status, 7);
        sViewsWithIds.put(R.id.txt_viewMap, 8);
        sViewsWithIds.put(R.id.btn_action, 9);
    }

    public AssingedLeadsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the CardView root at index 0 plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AssingedLeadsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to CardView and becomes cardRestaurant, so the layout root must stay a
        // CardView for this to succeed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root-matching tag through cardRestaurant, which is the root view.
        this.cardRestaurant.setTag(null);
        // Lets a lookup from the root view return this binding.
        setRootTag(root);
        // Runs after every field is assigned, narrowing the all-ones flag to bit 0 and scheduling
        // a pass.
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
            // Reports a pending pass until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this returns false for every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock, so an invalidateAll from another
        // thread cannot fall between the two steps.
        synchronized(this) {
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
