/*
 * Gives callers static ways to inflate or bind R.layout.activity_add_gallary_banner and typed
 * access to its views. Overloads without a component forward DataBindingUtil's default component
 * to the overloads that take one. Those go through ViewDataBinding and cast the result to this
 * type.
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
 * Binding for the add-gallery-banner form: the banner name, image, its hint and the submit button.
 */
public abstract class ActivityAddGallaryBannerBinding extends ViewDataBinding {
  @NonNull
  public final EditText editbanername;

  @NonNull
  public final TextView hintCompanyimage;

  @NonNull
  public final Button submit;

  @NonNull
  public final ImageView uploadcompany;

  /**
   * Stores the four views found by the subclass; _localFieldCount passes to ViewDataBinding
   * unchanged.
   */
  protected ActivityAddGallaryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editbanername, TextView hintCompanyimage, Button submit, ImageView uploadcompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editbanername = editbanername;
    this.hintCompanyimage = hintCompanyimage;
    this.submit = submit;
    this.uploadcompany = uploadcompany;
  }

  /**
   * attachToRoot true adds the view to root, while false only uses root for layout params.
   */
  @NonNull
  public static ActivityAddGallaryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGallaryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together, so the returned object already holds the new views.
    return ViewDataBinding.<ActivityAddGallaryBannerBinding>inflateInternal(inflater, R.layout.activity_add_gallary_banner, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActivityAddGallaryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGallaryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddGallaryBannerBinding>inflateInternal(inflater, R.layout.activity_add_gallary_banner, null, false, component);
  }

  /**
   * Finds the binding for a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityAddGallaryBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGallaryBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the gallery-banner layout id to this type.
    return (ActivityAddGallaryBannerBinding)bind(component, view, R.layout.activity_add_gallary_banner);
  }
}
