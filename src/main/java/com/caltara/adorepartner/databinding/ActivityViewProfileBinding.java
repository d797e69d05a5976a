/*
 * Abstract data-binding holder for the activity_view_profile layout, exposing fifteen views as
 * public final fields. Nine of them are TextViews; the rest are a Button, an ImageView, a
 * ScrollView, a LinearLayout, a RelativeLayout and the binding of the included toolbar. No
 * bindable variables are declared. The inflate overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one, which call
 * inflateInternal with this layout's id. bind follows the same pattern for a view that is already
 * inflated.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

@SuppressWarnings("deprecation")
public abstract class ActivityViewProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyname;

  @NonNull
  public final TextView dob;

  @NonNull
  public final TextView editAddress;

  @NonNull
  public final TextView editPin;

  @NonNull
  public final TextView editmobile;

  @NonNull
  public final TextView email;

  /**
   * Typed as TextView, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView genderSpinner;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RelativeLayout loadingIndicator;

  @NonNull
  public final ScrollView mainContent;

  @NonNull
  public final TextView managenameedit;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView textd;

  /**
   * Nested binding of the included toolbar. The subclass passes null here if the include was not
   * found.
   */
  @NonNull
  public final ViewprofiletoolbarBinding toolbarCustom;

  @NonNull
  public final ImageView uploadcompany;

  /**
   * Parameters are ordered by field name, and the subclass must match that order when passing
   * views from its slot array. Because thirteen parameters are TextViews, a swapped argument still
   * compiles but binds the wrong view.
   */
  protected ActivityViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyname, TextView dob, TextView editAddress, TextView editPin,
      TextView editmobile, TextView email, TextView genderSpinner, LinearLayout layout1,
      RelativeLayout loadingIndicator, ScrollView mainContent, TextView managenameedit,
      Button submit, TextView textd, ViewprofiletoolbarBinding toolbarCustom,
      ImageView uploadcompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyname = companyname;
    this.dob = dob;
    this.editAddress = editAddress;
    this.editPin = editPin;
    this.editmobile = editmobile;
    this.email = email;
    this.genderSpinner = genderSpinner;
    this.layout1 = layout1;
    this.loadingIndicator = loadingIndicator;
    this.mainContent = mainContent;
    this.managenameedit = managenameedit;
    this.submit = submit;
    this.textd = textd;
    this.toolbarCustom = toolbarCustom;
    this.uploadcompany = uploadcompany;
  }

  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_view_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityViewProfileBinding>inflateInternal(inflater, R.layout.activity_view_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_view_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached.
    return ViewDataBinding.<ActivityViewProfileBinding>inflateInternal(inflater, R.layout.activity_view_profile, null, false, component);
  }

  public static ActivityViewProfileBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityViewProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout id to the base bind and casts the result to this type.
    return (ActivityViewProfileBinding)bind(component, view, R.layout.activity_view_profile);
  }
}
