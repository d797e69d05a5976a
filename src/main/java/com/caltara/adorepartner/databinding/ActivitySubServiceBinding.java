/*
 * Presents the add sub service form of activity_sub_service as eight typed final fields: two
 * AutoCompleteTextView inputs, three text fields, an image, a hint label and a submit button.
 * ActivitySubServiceBindingImpl finds these views and passes them to the protected constructor.
 * The shorter inflate and bind overloads add DataBindingUtil's default component and forward to
 * the overloads that take one. Every path therefore ends in inflateInternal or bind on
 * ViewDataBinding with R.layout.activity_sub_service.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

/**
 * Data binding for the add sub service form with no variables.
 */
@SuppressWarnings("deprecation")
public abstract class ActivitySubServiceBinding extends ViewDataBinding {
  /**
   * categorytypeSpinner and stateSpinner are AutoCompleteTextView instances, not Spinner widgets,
   * so their value comes from getText.
   */
  @NonNull
  public final AutoCompleteTextView categorytypeSpinner;

  @NonNull
  public final EditText editdiscrivework;

  @NonNull
  public final EditText editname;

  @NonNull
  public final EditText editprice;

  @NonNull
  public final TextView hintCompanyimage;

  @NonNull
  public final AutoCompleteTextView stateSpinner;

  @NonNull
  public final Button submit;

  @NonNull
  public final ImageView uploadcompany;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views on
   * screen, and the subclass must pass views in this order.
   */
  protected ActivitySubServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView categorytypeSpinner, EditText editdiscrivework, EditText editname,
      EditText editprice, TextView hintCompanyimage, AutoCompleteTextView stateSpinner,
      Button submit, ImageView uploadcompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorytypeSpinner = categorytypeSpinner;
    this.editdiscrivework = editdiscrivework;
    this.editname = editname;
    this.editprice = editprice;
    this.hintCompanyimage = hintCompanyimage;
    this.stateSpinner = stateSpinner;
    this.submit = submit;
    this.uploadcompany = uploadcompany;
  }

  @NonNull
  public static ActivitySubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sub_service, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root before this returns.
    return ViewDataBinding.<ActivitySubServiceBinding>inflateInternal(inflater, R.layout.activity_sub_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sub_service, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivitySubServiceBinding>inflateInternal(inflater, R.layout.activity_sub_service, null, false, component);
  }

  public static ActivitySubServiceBinding bind(@NonNull View view) {
    // Returns any binding already attached to the view instead of creating a second one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySubServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_sub_service.
    return (ActivitySubServiceBinding)bind(component, view, R.layout.activity_sub_service);
  }
}
