/*
 * Builds the login binding from an inflated tree. The static table gives each view id a slot,
 * mapBindings walks the root to fill an array of that size, and the private constructor casts each
 * slot into the parent's fields. The layout binds no variables or expressions, so one dirty flag
 * is the only state: invalidateAll sets it, requestRebind schedules a pass, and executeBindings
 * clears it again.
 */
package com.caltara.adorepartner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;
import com.google.android.material.textfield.TextInputEditText;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slot numbers are indexes into the bindings array. Slot 0 holds the root ScrollView,
        // which is why the ids here start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioAdoredeleviry, 1);
        sViewsWithIds.put(R.id.radioAdorepaterner, 2);
        sViewsWithIds.put(R.id.textInputEmail, 3);
        sViewsWithIds.put(R.id.textInputPassword, 4);
        sViewsWithIds.put(R.id.registraion11, 5);
        sViewsWithIds.put(R.id.cirLoginButton, 6);
        sViewsWithIds.put(R.id.registraion, 7);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is slot 0 for the root plus the seven mapped ids. Adding an id to the table
        // without raising this count would make mapBindings index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.cirLoginButton was put at slot 6, so bindings[6] becomes the
        // cirLoginButton argument. Each cast must match the view's type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[4]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be looked up from that view again.
        setRootTag(root);
        // The field initializer set every bit right after super returned; this call narrows the
        // flag to 0x1L and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use, so
                // the three see one consistent value.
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
        // No observable fields were registered (the parent got a count of 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a rebind only resets the flag. After that, hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
