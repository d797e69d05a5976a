/*
 * Exposes the from and to date fields, the image, its hint and the submit button of the
 * add-company-offers-banner layout as final fields, with static inflate and bind entry points.
 * Overloads without a component forward to the ones that take DataBindingUtil's default component.
 * Those inflate or bind R.layout.activity_add_company_offers_banner through ViewDataBinding and
 * cast the result. The suppression on the class silences the deprecation warnings raised where the
 * plain overloads call the deprecated ones.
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
 * Binding for the add-company-offers-banner layout; the layout declares no variables.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityAddCompanyOffersBannerBinding extends ViewDataBinding {
  @NonNull
  public final EditText fromedit;

  @NonNull
  public final TextView hintCompanyimage;

  @NonNull
  public final Button submit;

  @NonNull
  public final EditText todate;

  @NonNull
  public final ImageView uploadcompany;

  /**
   * Takes the views in alphabetical field order, from fromedit to uploadcompany, as the subclass
   * passes them; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityAddCompanyOffersBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText fromedit, TextView hintCompanyimage, Button submit, EditText todate, ImageView uploadcompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromedit = fromedit;
    this.hintCompanyimage = hintCompanyimage;
    this.submit = submit;
    this.todate = todate;
    this.uploadcompany = uploadcompany;
  }

  /**
   * attachToRoot true adds the view to root, while false only borrows root's layout params.
   */
  @NonNull
  public static ActivityAddCompanyOffersBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_company_offers_banner, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddCompanyOffersBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCompanyOffersBannerBinding>inflateInternal(inflater, R.layout.activity_add_company_offers_banner, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActivityAddCompanyOffersBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_company_offers_banner, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddCompanyOffersBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCompanyOffersBannerBinding>inflateInternal(inflater, R.layout.activity_add_company_offers_banner, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityAddCompanyOffersBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddCompanyOffersBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns for the layout id to this type.
    return (ActivityAddCompanyOffersBannerBinding)bind(component, view, R.layout.activity_add_company_offers_banner);
  }
}
