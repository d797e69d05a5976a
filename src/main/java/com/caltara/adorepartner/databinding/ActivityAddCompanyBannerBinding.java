/*
 * Exposes the image, hint text and submit button of the add-company-banner layout as final fields
 * and offers static inflate and bind entry points. Overloads without a component pass
 * DataBindingUtil's default component on. The component overloads inflate or bind
 * R.layout.activity_add_company_banner through ViewDataBinding and cast the result to this type.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

/**
 * Binding for the add-company-banner form: the banner image, its hint and the submit button.
 */
public abstract class ActivityAddCompanyBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintCompanyimage;

  @NonNull
  public final Button submit;

  @NonNull
  public final ImageView uploadcompany;

  /**
   * Stores the views the subclass has already found; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityAddCompanyBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintCompanyimage, Button submit, ImageView uploadcompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintCompanyimage = hintCompanyimage;
    this.submit = submit;
    this.uploadcompany = uploadcompany;
  }

  /**
   * attachToRoot true adds the inflated view to root, while false uses root only for layout
   * params.
   */
  @NonNull
  public static ActivityAddCompanyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCompanyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCompanyBannerBinding>inflateInternal(inflater, R.layout.activity_add_company_banner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityAddCompanyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCompanyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCompanyBannerBinding>inflateInternal(inflater, R.layout.activity_add_company_banner, null, false, component);
  }

  /**
   * Looks up the binding for a view of the add-company-banner layout, using the default component.
   */
  @NonNull
  public static ActivityAddCompanyBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCompanyBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCompanyBannerBinding)bind(component, view, R.layout.activity_add_company_banner);
  }
}
