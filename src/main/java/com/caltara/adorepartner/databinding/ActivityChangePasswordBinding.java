/*
 * Declares the binding type for the partner change-password layout: a TextView for the user id,
 * three EditTexts (current, new and confirm password) and a submit button. The subclass passes the
 * views into the protected constructor, which only stores them. Every static inflate and bind
 * overload resolves to R.layout.activity_change_password. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

/**
 * Binding for the partner's change-password screen: the user name shown, the current password,
 * the two new password fields and the submit button.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  /**
   * The submit button for the form, despite its login-style id.
   */
  @NonNull
  public final Button cirLoginButton;

  @NonNull
  public final EditText confirmpassword;

  @NonNull
  public final EditText newpassword;

  @NonNull
  public final EditText password;

  /**
   * A TextView rather than an EditText, so the user id is shown and not typed.
   */
  @NonNull
  public final TextView userid;

  /**
   * _localFieldCount counts observed fields; the implementation passes 0 because the layout binds
   * no data.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cirLoginButton, EditText confirmpassword, EditText newpassword, EditText password,
      TextView userid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cirLoginButton = cirLoginButton;
    this.confirmpassword = confirmpassword;
    this.newpassword = newpassword;
    this.password = password;
    this.userid = userid;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null.
    // With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the binder builds for it.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the binder builds for view. The cast narrows its
    // ViewDataBinding result.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
