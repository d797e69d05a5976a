/*
 * Holds the four controls of activity_update_banner_gallary as typed final fields set once by the
 * protected constructor: a name field, an image, a hint label and a submit button. Callers get an
 * instance from the static inflate overloads or from bind. The inflate overloads add
 * DataBindingUtil's default component when none is given, then inflate the layout through
 * ViewDataBinding. bind wraps a view already inflated from that layout.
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
 * Data binding for the update gallery banner form with no variables.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityUpdateBannerGallaryBinding extends ViewDataBinding {
  @NonNull
  public final EditText editbanername;

  @NonNull
  public final TextView hintCompanyimage;

  @NonNull
  public final Button submit;

  @NonNull
  public final ImageView uploadcompany;

  /**
   * Takes views already found and cast by the subclass; parameters are in alphabetical order of
   * field name, so the image comes last even though it is slot 2 in the subclass table.
   */
  protected ActivityUpdateBannerGallaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editbanername, TextView hintCompanyimage, Button submit, ImageView uploadcompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editbanername = editbanername;
    this.hintCompanyimage = hintCompanyimage;
    this.submit = submit;
    this.uploadcompany = uploadcompany;
  }

  @NonNull
  public static ActivityUpdateBannerGallaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_update_banner_gallary, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateBannerGallaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityUpdateBannerGallaryBinding>inflateInternal(inflater, R.layout.activity_update_banner_gallary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateBannerGallaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_update_banner_gallary, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateBannerGallaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent and false to the overload above.
    return ViewDataBinding.<ActivityUpdateBannerGallaryBinding>inflateInternal(inflater, R.layout.activity_update_banner_gallary, null, false, component);
  }

  public static ActivityUpdateBannerGallaryBinding bind(@NonNull View view) {
    // A view that already has a binding gets that binding back instead of a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUpdateBannerGallaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_update_banner_gallary.
    return (ActivityUpdateBannerGallaryBinding)bind(component, view, R.layout.activity_update_banner_gallary);
  }
}
