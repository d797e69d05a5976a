/*
 * Turns an inflated activity_social_media_account tree into a binding in one pass. The static
 * table gives each control id a slot, mapBindings fills the slots, and the private constructor
 * casts them into the parent's fields. After that the only state is one dirty-flag word locked on
 * this. invalidateAll raises it and asks for a rebind, executeBindings lowers it without touching
 * any view, and hasPendingBindings reports whether it is nonzero.
 */
package com.caltara.adorepartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

/**
 * Variable-free binding; the constructor maps 12 ids into typed fields.
 */
public class ActivitySocialMediaAccountBindingImpl extends ActivitySocialMediaAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is the root layout; the mapped views follow in layout order.
        sViewsWithIds.put(R.id.social_Facebook, 1);
        sViewsWithIds.put(R.id.update_buttonFacebook, 2);
        sViewsWithIds.put(R.id.delete_buttonFacebook, 3);
        sViewsWithIds.put(R.id.social_EditInstagram, 4);
        sViewsWithIds.put(R.id.update_buttonInstagram, 5);
        sViewsWithIds.put(R.id.delete_buttonInstagram, 6);
        sViewsWithIds.put(R.id.social_EditTwitter, 7);
        sViewsWithIds.put(R.id.update_buttonTwitter, 8);
        sViewsWithIds.put(R.id.delete_buttonTwitter, 9);
        sViewsWithIds.put(R.id.social_EditYouTube, 10);
        sViewsWithIds.put(R.id.update_buttonYouTube, 11);
        sViewsWithIds.put(R.id.delete_buttonYouTube, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySocialMediaAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root at index 0 plus the 12 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySocialMediaAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of table order to fit the parent's alphabetical parameter order; for
        // example deleteButtonFacebook is slot 3, while socialFacebook is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[11]
            );
        // This cast requires the layout's root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag word with the single bit 0x1 and schedules the first
        // pass.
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
            // Nonzero from construction or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so
        // there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; without it, hasPendingBindings would stay true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
