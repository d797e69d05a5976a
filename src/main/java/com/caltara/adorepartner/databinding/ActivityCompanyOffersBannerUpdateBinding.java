/*
 * Declares the binding type for the company-offers-banner update layout: two EditTexts (fromedit
 * and todate), an upload ImageView, a hint TextView and a submit button. The subclass passes the
 * views to the protected constructor, which stores them in the public final fields. All inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_company_offers_banner_update. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for the company-offers-banner update layout; the layout declares no variables.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityCompanyOffersBannerUpdateBinding extends ViewDataBinding {
  /**
   * Plain EditText fields with no binding expressions, so any text they hold is read straight from
   * the views.
   */
  @NonNull
  public final EditText fromedit;

  @NonNull
  public final TextView hintCompanyimage;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText todate;

  /**
   * The image view sits next to hintCompanyimage in the layout's id table, which maps it to slot 3
   * and the hint to slot 4.
   */
  @NonNull
  public final ImageView uploadcompany;

  /**
   * The views are taken in parameter order (fromedit, hint, submit, todate, upload), which the
   * implementation matches when it casts its slots. _localFieldCount is 0 there because nothing is
   * observed.
   */
  protected ActivityCompanyOffersBannerUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText fromedit, TextView hintCompanyimage, Button submit, EditText todate, ImageView uploadcompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromedit = fromedit;
    this.hintCompanyimage = hintCompanyimage;
    this.submit = submit;
    this.todate = todate;
    this.uploadcompany = uploadcompany;
  }

  @NonNull
  public static ActivityCompanyOffersBannerUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the view is added to root, so
    // root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_company_offers_banner_update, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCompanyOffersBannerUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the binder creates for it.
    return ViewDataBinding.<ActivityCompanyOffersBannerUpdateBinding>inflateInternal(inflater, R.layout.activity_company_offers_banner_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyOffersBannerUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_company_offers_banner_update, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCompanyOffersBannerUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view without parent layout parameters.
    return ViewDataBinding.<ActivityCompanyOffersBannerUpdateBinding>inflateInternal(inflater, R.layout.activity_company_offers_banner_update, null, false, component);
  }

  public static ActivityCompanyOffersBannerUpdateBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCompanyOffersBannerUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding class to build for view. The cast narrows the
    // result.
    return (ActivityCompanyOffersBannerUpdateBinding)bind(component, view, R.layout.activity_company_offers_banner_update);
  }
}
