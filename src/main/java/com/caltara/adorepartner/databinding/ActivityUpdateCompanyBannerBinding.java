/*
 * Holds typed references to the three views of the activity_update_company_banner layout: a hint
 * TextView, a submit Button and an ImageView. It also provides the static entry points that create
 * or look up the binding. Every inflate overload reaches inflateInternal with this layout id, and
 * every bind overload reaches the base bind with the same id. The concrete subclass is what gets
 * built and fills these fields, and overloads without a component use DataBindingUtil's default
 * component.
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
 * Binding for the update-company-banner layout; it declares no variables, so only the views are held.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityUpdateCompanyBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintCompanyimage;

  @NonNull
  public final Button submit;

  @NonNull
  public final ImageView uploadcompany;

  protected ActivityUpdateCompanyBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hintCompanyimage, Button submit, ImageView uploadcompany) {
    // The local field count sizes the base class's observer slots; the subclass passes 0 because
    // nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.hintCompanyimage = hintCompanyimage;
    this.submit = submit;
    this.uploadcompany = uploadcompany;
  }

  @NonNull
  public static ActivityUpdateCompanyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so both inflate paths end at the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_update_company_banner, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateCompanyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateCompanyBannerBinding>inflateInternal(inflater, R.layout.activity_update_company_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateCompanyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_update_company_banner, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateCompanyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateCompanyBannerBinding>inflateInternal(inflater, R.layout.activity_update_company_banner, null, false, component);
  }

  public static ActivityUpdateCompanyBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUpdateCompanyBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that has already been inflated; the cast only succeeds when
    // that view came from activity_update_company_banner.
    return (ActivityUpdateCompanyBannerBinding)bind(component, view, R.layout.activity_update_company_banner);
  }
}
