/*
 * Declares the product-allocation card binding. Public final fields hold each widget of the card,
 * set once by the constructor from views a subclass has already located. The static inflate and
 * bind overloads without a component argument delegate to the versions that take one, passing the
 * library's default component. Those versions call the library's inflateInternal or bind with the
 * product-allocation layout resource. No bindable variable is declared here.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

public abstract class LayoutForProductAllocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final CardView cardRestaurant;

  @NonNull
  public final RelativeLayout llEdit;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView txtAvailablequantity;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtProductname;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtStatus;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it; the
   * remaining arguments arrive already found and cast by the subclass, in this exact order.
   */
  protected LayoutForProductAllocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDelete, TextView btnEdit, CardView cardRestaurant,
      RelativeLayout llEdit, LinearLayout llStatus, TextView name, TextView txtAvailablequantity,
      TextView txtCategory, TextView txtProductname, TextView txtReason, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.cardRestaurant = cardRestaurant;
    this.llEdit = llEdit;
    this.llStatus = llStatus;
    this.name = name;
    this.txtAvailablequantity = txtAvailablequantity;
    this.txtCategory = txtCategory;
    this.txtProductname = txtProductname;
    this.txtReason = txtReason;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static LayoutForProductAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent can still supply layout parameters for the new root while
    // the root stays detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForProductAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the subclass instance bound to its root;
    // attachToParent decides whether that root joins parent.
    return ViewDataBinding.<LayoutForProductAllocationBinding>inflateInternal(inflater, R.layout.layout_for_product_allocation, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutForProductAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForProductAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created without layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<LayoutForProductAllocationBinding>inflateInternal(inflater, R.layout.layout_for_product_allocation, null, false, component);
  }

  public static LayoutForProductAllocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutForProductAllocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library checks that the view came from this layout and returns the matching subclass,
    // which is why the result is cast; a view from another layout is rejected.
    return (LayoutForProductAllocationBinding)bind(component, view, R.layout.layout_for_product_allocation);
  }
}
