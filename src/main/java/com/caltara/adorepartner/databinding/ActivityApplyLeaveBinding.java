/*
 * Exposes the views of the apply-leave layout plus one bindable variable, an ApplyLeaveViewModel1
 * held in mLeaveDataByUserViewModel1. Callers inflate or bind through the static methods, then
 * hand a view model to setLeaveDataByUserViewModel1, which the concrete subclass implements to
 * store it and schedule a rebind. getLeaveDataByUserViewModel1 reads the stored model back. The
 * toolbar is exposed as its own ApplyleavetolbarBinding rather than as a plain view.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.caltara.adorepartner.ApplyLeaveViewModel1;
import com.caltara.adorepartner.R;

public abstract class ActivityApplyLeaveBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final EditText edFromdate;

  @NonNull
  public final EditText edReason;

  @NonNull
  public final EditText edSubject;

  @NonNull
  public final EditText edTodate;

  @NonNull
  public final ImageView imgFromdate;

  @NonNull
  public final ImageView imgTodate;

  @NonNull
  public final TextInputLayout textInputEmail;

  /**
   * Binding for the toolbar view; the subclass passes null here when that view is missing from the
   * mapped hierarchy.
   */
  @NonNull
  public final ApplyleavetolbarBinding toolbarCustomaeapplyleave;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected ApplyLeaveViewModel1 mLeaveDataByUserViewModel1;

  protected ActivityApplyLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, EditText edFromdate, EditText edReason, EditText edSubject, EditText edTodate,
      ImageView imgFromdate, ImageView imgTodate, TextInputLayout textInputEmail,
      ApplyleavetolbarBinding toolbarCustomaeapplyleave, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.edFromdate = edFromdate;
    this.edReason = edReason;
    this.edSubject = edSubject;
    this.edTodate = edTodate;
    this.imgFromdate = imgFromdate;
    this.imgTodate = imgTodate;
    this.textInputEmail = textInputEmail;
    this.toolbarCustomaeapplyleave = toolbarCustomaeapplyleave;
    this.txtTitle = txtTitle;
  }

  /**
   * Implemented by the subclass to store the model, mark it dirty and request a rebind. Null is
   * accepted; the next pass then writes null text into the four bound fields.
   */
  public abstract void setLeaveDataByUserViewModel1(@Nullable ApplyLeaveViewModel1 leaveDataByUserViewModel1);

  /**
   * Returns whatever the last setter call stored, null before any call.
   */
  @Nullable
  public ApplyLeaveViewModel1 getLeaveDataByUserViewModel1() {
    return mLeaveDataByUserViewModel1;
  }

  @NonNull
  public static ActivityApplyLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the apply-leave layout; attachToRoot and root behave as in LayoutInflater, with
    // root optional when not attaching.
    return ViewDataBinding.<ActivityApplyLeaveBinding>inflateInternal(inflater, R.layout.activity_apply_leave, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is attached nowhere.
    return ViewDataBinding.<ActivityApplyLeaveBinding>inflateInternal(inflater, R.layout.activity_apply_leave, null, false, component);
  }

  public static ActivityApplyLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyLeaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated apply-leave layout; the library builds the matching
    // binding and it is cast here.
    return (ActivityApplyLeaveBinding)bind(component, view, R.layout.activity_apply_leave);
  }
}
