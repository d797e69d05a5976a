/*
 * Wraps the activity_product_request layout in a binding with fixed fields for two spinners, three
 * text fields, a button and the included toolbar's binding. Its static factories all call
 * ViewDataBinding with this layout id. When no component is passed, they fill in DataBindingUtil's
 * default one; the deprecated overloads take the component explicitly.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

/**
 * Data binding for the product request form: category and product pickers, quantity, price, total and the request button.
 */
public abstract class ActivityProductRequestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRequest1111111;

  @NonNull
  public final EditText edPrice;

  @NonNull
  public final EditText edQuanity;

  @NonNull
  public final EditText edTotalamount;

  @NonNull
  public final Spinner spinCategory;

  @NonNull
  public final Spinner spinProduct;

  /**
   * Holds the binding of an included layout, so toolbar views are reached through it rather than
   * directly.
   */
  @NonNull
  public final ProdutrequesttttolbarBinding toolbarproductreuest;

  /**
   * Three EditTexts and two Spinners share types, so argument order is the only thing tying each
   * view to its field. The subclass passes slots 7, 5, 4, 6, 2, 3 and 1, in this order.
   */
  protected ActivityProductRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRequest1111111, EditText edPrice, EditText edQuanity, EditText edTotalamount,
      Spinner spinCategory, Spinner spinProduct,
      ProdutrequesttttolbarBinding toolbarproductreuest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequest1111111 = btnRequest1111111;
    this.edPrice = edPrice;
    this.edQuanity = edQuanity;
    this.edTotalamount = edTotalamount;
    this.spinCategory = spinCategory;
    this.spinProduct = spinProduct;
    this.toolbarproductreuest = toolbarproductreuest;
  }

  @NonNull
  public static ActivityProductRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_product_request, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProductRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new tree only takes layout parameters from root and is left
    // unattached.
    return ViewDataBinding.<ActivityProductRequestBinding>inflateInternal(inflater, R.layout.activity_product_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_product_request, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProductRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductRequestBinding>inflateInternal(inflater, R.layout.activity_product_request, null, false, component);
  }

  public static ActivityProductRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityProductRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of an activity_product_request tree for the cast on the general
    // bind result to hold.
    return (ActivityProductRequestBinding)bind(component, view, R.layout.activity_product_request);
  }
}
