/*
 * Binds the leave-list card layout. The static table gives each of ten tagged child views a slot
 * number. The public constructor has the library collect those views into an array, and the
 * private constructor passes them, cast to their widget types, to the superclass fields. A
 * dirty-flag word, read and written under the instance lock, records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.caltara.adorepartner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltara.adorepartner.R;

public class LayoutForLeaveListBindingImpl extends LayoutForLeaveListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 10 because slot 0 is kept for the root card, which is why
        // mapBindings below asks for 11 slots.
        sViewsWithIds.put(R.id.txt_subject, 1);
        sViewsWithIds.put(R.id.txt_todate, 2);
        sViewsWithIds.put(R.id.txt_fromdate, 3);
        sViewsWithIds.put(R.id.txt_reason, 4);
        sViewsWithIds.put(R.id.ll_status, 5);
        sViewsWithIds.put(R.id.txt_status, 6);
        sViewsWithIds.put(R.id.ll_edit, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.btnDelete, 9);
        sViewsWithIds.put(R.id.btnEdit, 10);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with a single
     * bit, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public LayoutForLeaveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutForLeaveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order; for
        // example bindings[9] is the btnDelete view and bindings[0] is the root card. The 0 is the
        // count of observed local fields, so no field listeners are registered.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tag left on the root card, then setRootTag stores this binding on the
        // root so the binding can be fetched from the view later.
        this.cardRestaurant.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 7 is routed to setUser, and a value of another type there makes the
        // cast throw; any other id returns false so the caller knows the variable was not taken.
        if (7 == variableId) {
            setUser((com.caltara.adorepartner.database.AssignLeads) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.caltara.adorepartner.database.AssignLeads User) {
        // Stores the reference only; it sets no dirty bit and requests no rebind, so this call
        // does not refresh any view.
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields were registered, given the local field count of
        // 0 passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
