/*
 * Gives typed access to the five views of the activity_forget_password layout through the data
 * binding library. Every static inflate and bind method ends in a ViewDataBinding call, using
 * DataBindingUtil's default component unless the caller passes one.
 * ActivityForgetPasswordBindingImpl fills the final view fields through the protected constructor.
 * The fields are set once at construction, so they are only usable after one of these factories
 * has returned.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button cirLoginButton;

  @NonNull
  public final EditText moilenumberedit;

  @NonNull
  public final RadioButton radioAdoredeleviry111111;

  @NonNull
  public final RadioButton radioAdorepaterner22222;

  @NonNull
  public final RadioGroup radioGroupOptions;

  /**
   * The int is the count of observable local fields the subclass watches, and
   * ActivityForgetPasswordBindingImpl passes 0. The views arrive already cast to their widget
   * types.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cirLoginButton, EditText moilenumberedit, RadioButton radioAdoredeleviry111111,
      RadioButton radioAdorepaterner22222, RadioGroup radioGroupOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cirLoginButton = cirLoginButton;
    this.moilenumberedit = moilenumberedit;
    this.radioAdoredeleviry111111 = radioAdoredeleviry111111;
    this.radioAdorepaterner22222 = radioAdorepaterner22222;
    this.radioGroupOptions = radioGroupOptions;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this form gives the same result as the deprecated
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_forget_password and returns its binding. When
    // attachToRoot is true the result is added to root, and root must then be non-null.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to place the root view into
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root gets no layout params from a parent at inflate time.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_forget_password. A view from another
    // layout yields a binding of a different type.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
