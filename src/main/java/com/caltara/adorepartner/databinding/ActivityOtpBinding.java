/*
 * Wraps the activity_otp layout in a binding with two typed view fields, an EditText and a Button.
 * Its inflate and bind factories all route through ViewDataBinding with that layout id. The
 * overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

/**
 * Binding for the OTP screen: the code field and the verify button.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button cirLoginButton;

  @NonNull
  public final EditText otpTextView;

  /**
   * The subclass fills these from slots 2 and 1 of its bindings array. The button comes first here
   * even though its slot is after the text field's.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cirLoginButton, EditText otpTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cirLoginButton = cirLoginButton;
    this.otpTextView = otpTextView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or whether root only lends layout
    // parameters.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the caller places the
    // returned view itself.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only when view is the root of an activity_otp tree, since the general bind result is
    // cast to this type.
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
