/*
 * Abstract data-binding holder for the activity_updatecategory_type_activty layout. It exposes six
 * views from that layout as public final fields and offers static inflate and bind entry points.
 * The overloads that take no component fetch DataBindingUtil.getDefaultComponent() and delegate to
 * the overloads that take one. Those pass this layout's id to ViewDataBinding.inflateInternal or
 * to the base bind method, and the concrete subclass then fills the fields from the inflated tree.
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

@SuppressWarnings("deprecation")
public abstract class ActivityUpdatecategoryTypeActivtyBinding extends ViewDataBinding {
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
   * Each field is assigned once here, from views the subclass has already located.
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its tracking of
   * observable fields from it.
   */
  protected ActivityUpdatecategoryTypeActivtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView categorySpinner, EditText editcategoryname,
      EditText editdiscription, TextView hintCompanyimage, Button submit, ImageView uploadcompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySpinner = categorySpinner;
    this.editcategoryname = editcategoryname;
    this.editdiscription = editdiscription;
    this.hintCompanyimage = hintCompanyimage;
    this.submit = submit;
    this.uploadcompany = uploadcompany;
  }

  @NonNull
  public static ActivityUpdatecategoryTypeActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. The component argument itself
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_updatecategory_type_activty, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUpdatecategoryTypeActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding for this layout id.
    return ViewDataBinding.<ActivityUpdatecategoryTypeActivtyBinding>inflateInternal(inflater, R.layout.activity_updatecategory_type_activty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatecategoryTypeActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_updatecategory_type_activty, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUpdatecategoryTypeActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatecategoryTypeActivtyBinding>inflateInternal(inflater, R.layout.activity_updatecategory_type_activty, null, false, component);
  }

  public static ActivityUpdatecategoryTypeActivtyBinding bind(@NonNull View view) {
    // Adds the default component, in the same way as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUpdatecategoryTypeActivtyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that is already inflated by handing this layout id to the base bind. The
    // result is then cast to this type.
    return (ActivityUpdatecategoryTypeActivtyBinding)bind(component, view, R.layout.activity_updatecategory_type_activty);
  }
}
