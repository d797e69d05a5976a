/*
 * Declares the product-request form binding. Public final fields expose the submit button, five
 * text inputs and two TextInputLayout wrappers, each set once by the constructor from views a
 * subclass has located. A bindable ProductRequestViewModel1 is held in mProductRequestViewModel:
 * the subclass implements the setter, and getProductRequestViewModel reads it back, returning null
 * before one is set. The static inflate and bind overloads fill in the library's default component
 * when none is given, and each targets the product-request layout.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.caltara.adorepartner.ProductRequestViewModel1;
import com.caltara.adorepartner.R;

public abstract class LayoutProductRequestBinding extends ViewDataBinding {
  @NonNull
  public final Button cirLoginButton;

  @NonNull
  public final EditText edAmount;

  @NonNull
  public final EditText edCategory;

  @NonNull
  public final EditText edPrice;

  @NonNull
  public final EditText edProduct;

  @NonNull
  public final EditText edQuanity;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPassword;

  /**
   * Marked Bindable so the library assigns it a variable id; it is protected so the subclass
   * setter can store into it.
   */
  @Bindable
  protected ProductRequestViewModel1 mProductRequestViewModel;

  /**
   * _localFieldCount sizes the base class's observed-field table; the widget arguments must arrive
   * in this order because each is assigned to the field of the same name.
   */
  protected LayoutProductRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cirLoginButton, EditText edAmount, EditText edCategory, EditText edPrice,
      EditText edProduct, EditText edQuanity, TextInputLayout textInputEmail,
      TextInputLayout textInputPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cirLoginButton = cirLoginButton;
    this.edAmount = edAmount;
    this.edCategory = edCategory;
    this.edPrice = edPrice;
    this.edProduct = edProduct;
    this.edQuanity = edQuanity;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
  }

  /**
   * Implemented by the subclass; until it is called, the getter below returns null.
   */
  public abstract void setProductRequestViewModel(@Nullable ProductRequestViewModel1 productRequestViewModel);

  @Nullable
  public ProductRequestViewModel1 getProductRequestViewModel() {
    return mProductRequestViewModel;
  }

  @NonNull
  public static LayoutProductRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the product-request layout and returns the subclass instance bound
    // to its root, attaching that root to parent only when attachToParent is true.
    return ViewDataBinding.<LayoutProductRequestBinding>inflateInternal(inflater, R.layout.layout_product_request, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutProductRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return ViewDataBinding.<LayoutProductRequestBinding>inflateInternal(inflater, R.layout.layout_product_request, null, false, component);
  }

  public static LayoutProductRequestBinding bind(@NonNull View view) {
    // Uses the library's default component; the component-taking overload is deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks that the view came from this layout before returning the subclass, so a
    // view from another layout is rejected rather than cast.
    return (LayoutProductRequestBinding)bind(component, view, R.layout.layout_product_request);
  }
}
