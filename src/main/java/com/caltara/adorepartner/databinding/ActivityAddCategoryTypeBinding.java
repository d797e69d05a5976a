/*
 * Exposes the six views of the add-category-type layout as final fields and offers static inflate
 * and bind entry points. Each overload without a component forwards to the matching overload that
 * takes DataBindingUtil's default component. That overload asks ViewDataBinding to inflate or bind
 * R.layout.activity_add_category_type and casts the result to this type. Subclasses find the views
 * and pass them into the protected constructor.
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
 * Binding for the add-category-type form: the category dropdown, name, description, image and
 * submit button; the layout declares no variables.
 */
public abstract class ActivityAddCategoryTypeBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView categorySpinner;

  @NonNull
  public final EditText editcategoryname;

  @NonNull
  public final EditText editdiscription;

  @NonNull
  public final TextView hintCompanyimage;

  @NonNull
  public final Button submit;

  @NonNull
  public final ImageView uploadcompany;

  /**
   * The views arrive already found and are stored as given; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityAddCategoryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView categorySpinner, EditText editcategoryname, EditText editdiscription,
      TextView hintCompanyimage, Button submit, ImageView uploadcompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySpinner = categorySpinner;
    this.editcategoryname = editcategoryname;
    this.editdiscription = editdiscription;
    this.hintCompanyimage = hintCompanyimage;
    this.submit = submit;
    this.uploadcompany = uploadcompany;
  }

  /**
   * Inflates with the default binding component; attachToRoot true adds the new view to root,
   * while false uses root only for layout params.
   */
  @NonNull
  public static ActivityAddCategoryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCategoryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCategoryTypeBinding>inflateInternal(inflater, R.layout.activity_add_category_type, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached and no container layout params are
   * applied.
   */
  @NonNull
  public static ActivityAddCategoryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCategoryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCategoryTypeBinding>inflateInternal(inflater, R.layout.activity_add_category_type, null, false, component);
  }

  /**
   * Binds a view already inflated from the add-category-type layout, using the default component.
   */
  @NonNull
  public static ActivityAddCategoryTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCategoryTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding found for the layout id to this type.
    return (ActivityAddCategoryTypeBinding)bind(component, view, R.layout.activity_add_category_type);
  }
}
