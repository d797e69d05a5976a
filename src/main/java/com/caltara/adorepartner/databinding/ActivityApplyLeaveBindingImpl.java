/*
 * Two-way binds four EditTexts to ObservableField<String> properties of ApplyLeaveViewModel1: from
 * date, to date, subject and reason. Model to view: setLeaveDataByUserViewModel1 or an
 * ObservableField change sets a dirty bit and schedules executeBindings, which re-reads only the
 * flagged fields, re-registers listeners on them and pushes their text into the views. View to
 * model: TextWatchers installed on the first pass call the InverseBindingListeners, which copy
 * edited text back into the matching field. mDirtyFlags is the state both paths share, and each
 * method touches it inside synchronized(this).
 */
package com.caltara.adorepartner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

public class ActivityApplyLeaveBindingImpl extends ActivityApplyLeaveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No include table is passed; the toolbar view at slot 5 is found by id like the others
        // and wrapped with ApplyleavetolbarBinding.bind in the constructor.
        sIncludes = null;
        // These ids take slots 5 to 10. The root (slot 0) and the four bound EditTexts (slots 1 to
        // 4) are absent here because mapBindings finds them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarCustomaeapplyleave, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.textInputEmail, 7);
        sViewsWithIds.put(R.id.img_fromdate, 8);
        sViewsWithIds.put(R.id.img_todate, 9);
        sViewsWithIds.put(R.id.btn_apply, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edFromdateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called on each text change of edFromdate once its TextWatcher is installed: reads the
        // current text and stores it into selectedFromDateText. If no view model is set or that
        // field is null, the edit is dropped and the model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedFromDateText.get()
            //         is viewModel.selectedFromDateText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edFromdate);
            // localize variables for thread safety
            // viewModel.selectedFromDateText
            androidx.databinding.ObservableField<java.lang.String> viewModelSelectedFromDateText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedFromDateText != null
            boolean viewModelSelectedFromDateTextJavaLangObjectNull = false;
            // viewModel
            com.caltara.adorepartner.ApplyLeaveViewModel1 viewModel = mLeaveDataByUserViewModel1;



            // viewModel is the field read at call time, so after a view model swap edits go into
            // the new model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The getter runs on every change rather than being cached, so it follows whatever
                // field object the model holds now.
                viewModelSelectedFromDateText = viewModel.getSelectedFromDateText();

                viewModelSelectedFromDateTextJavaLangObjectNull = (viewModelSelectedFromDateText) != (null);
                if (viewModelSelectedFromDateTextJavaLangObjectNull) {




                    // set notifies the field's observers, including this binding's own
                    // registration, which schedules a pass writing the same text back;
                    // TextViewBindingAdapter.setText skips text that already matches, so typing
                    // does not loop.
                    viewModelSelectedFromDateText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edReasonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for edReason and selectReason: a missing model or field drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectReason.get()
            //         is viewModel.selectReason.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edReason);
            // localize variables for thread safety
            // viewModel.selectReason != null
            boolean viewModelSelectReasonJavaLangObjectNull = false;
            // viewModel
            com.caltara.adorepartner.ApplyLeaveViewModel1 viewModel = mLeaveDataByUserViewModel1;
            // viewModel.selectReason
            androidx.databinding.ObservableField<java.lang.String> viewModelSelectReason = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectReason = viewModel.getSelectReason();

                viewModelSelectReasonJavaLangObjectNull = (viewModelSelectReason) != (null);
                if (viewModelSelectReasonJavaLangObjectNull) {




                    viewModelSelectReason.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edSubjectandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for edSubject and selectedSubject.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedSubject.get()
            //         is viewModel.selectedSubject.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edSubject);
            // localize variables for thread safety
            // viewModel.selectedSubject != null
            boolean viewModelSelectedSubjectJavaLangObjectNull = false;
            // viewModel
            com.caltara.adorepartner.ApplyLeaveViewModel1 viewModel = mLeaveDataByUserViewModel1;
            // viewModel.selectedSubject
            androidx.databinding.ObservableField<java.lang.String> viewModelSelectedSubject = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedSubject = viewModel.getSelectedSubject();

                viewModelSelectedSubjectJavaLangObjectNull = (viewModelSelectedSubject) != (null);
                if (viewModelSelectedSubjectJavaLangObjectNull) {




                    viewModelSelectedSubject.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edTodateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for edTodate and selectedToDateText.
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedToDateText.get()
            //         is viewModel.selectedToDateText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edTodate);
            // localize variables for thread safety
            // viewModel.selectedToDateText != null
            boolean viewModelSelectedToDateTextJavaLangObjectNull = false;
            // viewModel.selectedToDateText
            androidx.databinding.ObservableField<java.lang.String> viewModelSelectedToDateText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.caltara.adorepartner.ApplyLeaveViewModel1 viewModel = mLeaveDataByUserViewModel1;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedToDateText = viewModel.getSelectedToDateText();

                viewModelSelectedToDateTextJavaLangObjectNull = (viewModelSelectedToDateText) != (null);
                if (viewModelSelectedToDateTextJavaLangObjectNull) {




                    viewModelSelectedToDateText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityApplyLeaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root at 0, the four EditTexts at 1 to 4 and the six ids registered above at 5
        // to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityApplyLeaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: updateRegistration uses 0 for to-date, 1 subject, 2 reason and 3
        // from-date, matching the cases of onFieldChange. The arguments follow the parent
        // constructor's order, not slot order, and each cast must match the view type at its slot.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (bindings[5] != null) ? com.caltara.adorepartner.databinding.ApplyleavetolbarBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags the four EditTexts carried for mapBindings once they have been
        // located.
        this.edFromdate.setTag(null);
        this.edReason.setTag(null);
        this.edSubject.setTag(null);
        this.edTodate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything for the first pass and schedules it; until that pass runs, no
        // TextWatcher is installed, so edits are not yet copied to the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask in executeBindings includes it, so invalidateAll
                // forces all four reads and writes and reinstalls the TextWatchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a model change or invalidateAll, means a
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id the setter hands to notifyPropertyChanged. Any other id returns false
        // so the caller knows this layout lacks that variable; a value of the wrong type fails the
        // cast with a ClassCastException.
        if (3 == variableId) {
            setLeaveDataByUserViewModel1((com.caltara.adorepartner.ApplyLeaveViewModel1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeaveDataByUserViewModel1(@Nullable com.caltara.adorepartner.ApplyLeaveViewModel1 LeaveDataByUserViewModel1) {
        // Flag 4 (0x10) is in every read mask, so the next pass re-reads and re-registers all four
        // fields of the new model.
        this.mLeaveDataByUserViewModel1 = LeaveDataByUserViewModel1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding that the variable changed;
        // requestRebind schedules executeBindings, and repeated calls before that pass collapse
        // into one.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the library
        // schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLeaveDataByUserViewModel1SelectedToDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLeaveDataByUserViewModel1SelectedSubject((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLeaveDataByUserViewModel1SelectReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLeaveDataByUserViewModel1SelectedFromDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeaveDataByUserViewModel1SelectedToDateText(androidx.databinding.ObservableField<java.lang.String> LeaveDataByUserViewModel1SelectedToDateText, int fieldId) {
        // ObservableField.set reports fieldId 0, meaning the whole value changed. Only then is
        // flag 0 (0x1) set, which passes just the 0x31 mask, so the next pass refreshes edTodate
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaveDataByUserViewModel1SelectedSubject(androidx.databinding.ObservableField<java.lang.String> LeaveDataByUserViewModel1SelectedSubject, int fieldId) {
        // Flag 1 (0x2) passes only mask 0x32, so just the subject is re-read and edSubject
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaveDataByUserViewModel1SelectReason(androidx.databinding.ObservableField<java.lang.String> LeaveDataByUserViewModel1SelectReason, int fieldId) {
        // Flag 2 (0x4) passes only mask 0x34, limiting the next pass to the reason and edReason.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeaveDataByUserViewModel1SelectedFromDateText(androidx.databinding.ObservableField<java.lang.String> LeaveDataByUserViewModel1SelectedFromDateText, int fieldId) {
        // Flag 3 (0x8) passes only mask 0x38, limiting the next pass to the from date and
        // edFromdate.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leaveDataByUserViewModel1SelectedToDateTextGet = null;
        java.lang.String leaveDataByUserViewModel1SelectedSubjectGet = null;
        java.lang.String leaveDataByUserViewModel1SelectReasonGet = null;
        androidx.databinding.ObservableField<java.lang.String> leaveDataByUserViewModel1SelectedToDateText = null;
        androidx.databinding.ObservableField<java.lang.String> leaveDataByUserViewModel1SelectedSubject = null;
        java.lang.String leaveDataByUserViewModel1SelectedFromDateTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> leaveDataByUserViewModel1SelectReason = null;
        // The model is read once into a local so every block of this pass sees the same instance.
        com.caltara.adorepartner.ApplyLeaveViewModel1 leaveDataByUserViewModel1 = mLeaveDataByUserViewModel1;
        androidx.databinding.ObservableField<java.lang.String> leaveDataByUserViewModel1SelectedFromDateText = null;

        // 0x3f covers all six flags. Each block below pairs one field's bit with the model bit
        // 0x10 and the init bit 0x20; for example, flags 0x10 after a model swap pass all four
        // masks.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is the to-date bit 0x1 plus 0x10 and 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (leaveDataByUserViewModel1 != null) {
                        // read leaveDataByUserViewModel1.selectedToDateText
                        leaveDataByUserViewModel1SelectedToDateText = leaveDataByUserViewModel1.getSelectedToDateText();
                    }
                    // Registers this binding on the current to-date field in slot 0, replacing the
                    // earlier registration there; with no model the field is null and the slot is
                    // just cleared, so a discarded model's field stops triggering rebinds.
                    updateRegistration(0, leaveDataByUserViewModel1SelectedToDateText);


                    // With no model or no field the value stays null, and edTodate is later given
                    // null text.
                    if (leaveDataByUserViewModel1SelectedToDateText != null) {
                        // read leaveDataByUserViewModel1.selectedToDateText.get()
                        leaveDataByUserViewModel1SelectedToDateTextGet = leaveDataByUserViewModel1SelectedToDateText.get();
                    }
            }
            // Mask 0x32 is the subject bit 0x2 plus 0x10 and 0x20; slot 1 is re-registered the
            // same way.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (leaveDataByUserViewModel1 != null) {
                        // read leaveDataByUserViewModel1.selectedSubject
                        leaveDataByUserViewModel1SelectedSubject = leaveDataByUserViewModel1.getSelectedSubject();
                    }
                    updateRegistration(1, leaveDataByUserViewModel1SelectedSubject);


                    if (leaveDataByUserViewModel1SelectedSubject != null) {
                        // read leaveDataByUserViewModel1.selectedSubject.get()
                        leaveDataByUserViewModel1SelectedSubjectGet = leaveDataByUserViewModel1SelectedSubject.get();
                    }
            }
            // Mask 0x34 is the reason bit 0x4 plus 0x10 and 0x20; slot 2 is re-registered the same
            // way.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (leaveDataByUserViewModel1 != null) {
                        // read leaveDataByUserViewModel1.selectReason
                        leaveDataByUserViewModel1SelectReason = leaveDataByUserViewModel1.getSelectReason();
                    }
                    updateRegistration(2, leaveDataByUserViewModel1SelectReason);


                    if (leaveDataByUserViewModel1SelectReason != null) {
                        // read leaveDataByUserViewModel1.selectReason.get()
                        leaveDataByUserViewModel1SelectReasonGet = leaveDataByUserViewModel1SelectReason.get();
                    }
            }
            // Mask 0x38 is the from-date bit 0x8 plus 0x10 and 0x20; slot 3 is re-registered the
            // same way.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (leaveDataByUserViewModel1 != null) {
                        // read leaveDataByUserViewModel1.selectedFromDateText
                        leaveDataByUserViewModel1SelectedFromDateText = leaveDataByUserViewModel1.getSelectedFromDateText();
                    }
                    updateRegistration(3, leaveDataByUserViewModel1SelectedFromDateText);


                    if (leaveDataByUserViewModel1SelectedFromDateText != null) {
                        // read leaveDataByUserViewModel1.selectedFromDateText.get()
                        leaveDataByUserViewModel1SelectedFromDateTextGet = leaveDataByUserViewModel1SelectedFromDateText.get();
                    }
            }
        }
        // View writes run after all reads and reuse each read block's mask, so a view is only
        // touched when its value was just refreshed.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edFromdate, leaveDataByUserViewModel1SelectedFromDateTextGet);
        }
        // Only the init bit installs the TextWatchers, so they are attached on the first pass and
        // after invalidateAll, not on model or field changes. The three null callbacks leave only
        // the inverse listener, which is called on each text change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edFromdate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edFromdateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edReasonandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edSubject, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edSubjectandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTodate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edTodateandroidTextAttrChanged);
        }
        // Writes the reason text read above; null shows as empty text.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edReason, leaveDataByUserViewModel1SelectReasonGet);
        }
        // Writes the subject text read above.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSubject, leaveDataByUserViewModel1SelectedSubjectGet);
        }
        // Writes the to-date text read above.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTodate, leaveDataByUserViewModel1SelectedToDateTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leaveDataByUserViewModel1.selectedToDateText
        flag 1 (0x2L): leaveDataByUserViewModel1.selectedSubject
        flag 2 (0x4L): leaveDataByUserViewModel1.selectReason
        flag 3 (0x8L): leaveDataByUserViewModel1.selectedFromDateText
        flag 4 (0x10L): leaveDataByUserViewModel1
        flag 5 (0x20L): null
    flag mapping end*/
}
