/*
 * Binds the view-product card. A static table gives twelve tagged child views slot numbers 1 to
 * 12, and mapBindings gathers them with the root card in slot 0. The private constructor passes
 * those views, cast, to the superclass fields. Variable id 7 reaches setUser, which only stores
 * the AssignLeads object. A dirty-flag word under the instance lock marks a pending rebind until
 * executeBindings clears it.
 */
package com.caltara.adorepartner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltara.adorepartner.R;

public class LayoutForViewProductBindingImpl extends LayoutForViewProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtRestaurantName, 1);
        sViewsWithIds.put(R.id.txt_category, 2);
        sViewsWithIds.put(R.id.txt_productname, 3);
        sViewsWithIds.put(R.id.txt_expirydate, 4);
        sViewsWithIds.put(R.id.txt_productamount, 5);
        sViewsWithIds.put(R.id.txt_sellingquantity, 6);
        sViewsWithIds.put(R.id.txt_availablequantity, 7);
        sViewsWithIds.put(R.id.txt_allocated_quantity, 8);
        sViewsWithIds.put(R.id.ll_edit, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.btnEdit, 11);
        sViewsWithIds.put(R.id.btnDelete, 12);
    }
    private long mDirtyFlags = -1L;

    public LayoutForViewProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root card in slot 0 plus the twelve tagged children numbered 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutForViewProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass order, not slot order: btnDelete comes first from
        // bindings[12], btnEdit from bindings[11], and txtSellingquantity comes last from
        // bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tag on the root, then setRootTag stores this binding there so it can
        // be recovered from the view.
        this.cardRestaurant.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag that keeps hasPendingBindings true; requestRebind then
                // schedules executeBindings, which clears the flag.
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
        // Only variable id 7 reaches setUser, and a value of another type there makes the cast
        // throw ClassCastException; any other id returns false so the caller knows it was not
        // taken.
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
        // Stores the reference only, with no dirty bit and no rebind request, so this call does
        // not refresh any view.
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, since the local field count passed up is 0, so there
        // is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag under the lock; no view is written to, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
