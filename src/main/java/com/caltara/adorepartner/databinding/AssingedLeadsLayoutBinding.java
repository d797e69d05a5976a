/*
 * Holds typed references for one assigned-lead card: eight TextViews, an action Button, and the
 * CardView that is the layout's root. The concrete subclass fills the fields once through the
 * protected constructor. Every inflate overload reaches inflateInternal with
 * assinged_leads_layout, and every bind overload reaches the base bind with the same id.
 * DataBindingUtil's default component is used when the caller gives none.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

/**
 * Data binding for one assigned lead row, rooted at a CardView; no variables.
 */
public abstract class AssingedLeadsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  /**
   * This is the root view itself, not a child, so it is the same CardView the base class holds as
   * its root.
   */
  @NonNull
  public final CardView cardRestaurant;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCustomerMobile;

  @NonNull
  public final TextView txtCustomername;

  @NonNull
  public final TextView txtServiceduration;

  @NonNull
  public final TextView txtServicetype;

  @NonNull
  public final TextView txtStartdata;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtViewMap;

  /**
   * Parameters are in name order, so the Button comes first and the CardView second. Eight
   * TextView parameters follow that a caller could mix up without a type error.
   */
  protected AssingedLeadsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, CardView cardRestaurant, TextView txtAddress, TextView txtCustomerMobile,
      TextView txtCustomername, TextView txtServiceduration, TextView txtServicetype,
      TextView txtStartdata, TextView txtStatus, TextView txtViewMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.cardRestaurant = cardRestaurant;
    this.txtAddress = txtAddress;
    this.txtCustomerMobile = txtCustomerMobile;
    this.txtCustomername = txtCustomername;
    this.txtServiceduration = txtServiceduration;
    this.txtServicetype = txtServicetype;
    this.txtStartdata = txtStartdata;
    this.txtStatus = txtStatus;
    this.txtViewMap = txtViewMap;
  }

  @NonNull
  public static AssingedLeadsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given and attachToRoot is false, the parent only supplies layout parameters
    // and the returned root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.assinged_leads_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AssingedLeadsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AssingedLeadsLayoutBinding>inflateInternal(inflater, R.layout.assinged_leads_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AssingedLeadsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the root's layout parameters are not resolved against a
    // container until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.assinged_leads_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AssingedLeadsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssingedLeadsLayoutBinding>inflateInternal(inflater, R.layout.assinged_leads_layout, null, false, component);
  }

  public static AssingedLeadsLayoutBinding bind(@NonNull View view) {
    // Supplies the default component and defers to the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AssingedLeadsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from assinged_leads_layout.
    return (AssingedLeadsLayoutBinding)bind(component, view, R.layout.assinged_leads_layout);
  }
}
