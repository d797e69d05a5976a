/*
 * Gives typed access to the login layout's seven named views and supplies static factories that
 * either inflate activity_login or wrap a view already inflated from it. Every factory hands that
 * layout id to ViewDataBinding and returns the result as this type. The fields are assigned once
 * by the constructor and never change after that.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the login layout; the fields are filled once by the constructor, and subclasses
 * pick the views out of the inflated tree.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button cirLoginButton;

  @NonNull
  public final RadioButton radioAdoredeleviry;

  @NonNull
  public final RadioButton radioAdorepaterner;

  @NonNull
  public final TextView registraion;

  @NonNull
  public final TextView registraion11;

  @NonNull
  public final TextInputEditText textInputEmail;

  @NonNull
  public final TextInputEditText textInputPassword;

  /**
   * The subclass passes each view already cast from its mapped slot. The argument order alone ties
   * a view to its field. Two RadioButtons, two TextViews and two TextInputEditTexts share types,
   * so a swapped pair would still compile and silently mislabel the fields.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cirLoginButton, RadioButton radioAdoredeleviry, RadioButton radioAdorepaterner,
      TextView registraion, TextView registraion11, TextInputEditText textInputEmail,
      TextInputEditText textInputPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cirLoginButton = cirLoginButton;
    this.radioAdoredeleviry = radioAdoredeleviry;
    this.radioAdorepaterner = radioAdorepaterner;
    this.registraion = registraion;
    this.registraion11 = registraion11;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies layout parameters and the caller attaches the view later.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view carries no container layout parameters;
    // it suits being handed straight to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login tree, because the result of the general bind
    // is cast to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
