/*
 * Declares the view-product card binding. Thirteen public final fields give direct access to the
 * card's widgets, set once by the constructor from views a subclass has found. A bindable
 * AssignLeads user is held in mUser: the subclass implements setUser, and getUser reads the field
 * back. The static inflate and bind overloads use the library's default component unless one is
 * passed, and each of them targets the view-product layout resource.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;
import com.caltara.adorepartner.database.AssignLeads;

public abstract class LayoutForViewProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final CardView cardRestaurant;

  @NonNull
  public final RelativeLayout llEdit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView txtAllocatedQuantity;

  @NonNull
  public final TextView txtAvailablequantity;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtExpirydate;

  @NonNull
  public final TextView txtProductamount;

  @NonNull
  public final TextView txtProductname;

  @NonNull
  public final TextView txtRestaurantName;

  @NonNull
  public final TextView txtSellingquantity;

  /**
   * Marked Bindable so the library gives it a variable id; it stays null until setUser stores a
   * value.
   */
  @Bindable
  protected AssignLeads mUser;

  /**
   * The base class receives _localFieldCount to size its observed-field table; each view parameter
   * is assigned to the field of the same name.
   */
  protected LayoutForViewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, TextView btnEdit, CardView cardRestaurant, RelativeLayout llEdit,
      TextView name, TextView txtAllocatedQuantity, TextView txtAvailablequantity,
      TextView txtCategory, TextView txtExpirydate, TextView txtProductamount,
      TextView txtProductname, TextView txtRestaurantName, TextView txtSellingquantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.cardRestaurant = cardRestaurant;
    this.llEdit = llEdit;
    this.name = name;
    this.txtAllocatedQuantity = txtAllocatedQuantity;
    this.txtAvailablequantity = txtAvailablequantity;
    this.txtCategory = txtCategory;
    this.txtExpirydate = txtExpirydate;
    this.txtProductamount = txtProductamount;
    this.txtProductname = txtProductname;
    this.txtRestaurantName = txtRestaurantName;
    this.txtSellingquantity = txtSellingquantity;
  }

  /**
   * Implemented by the subclass, which also accepts this value through setVariable.
   */
  public abstract void setUser(@Nullable AssignLeads user);

  @Nullable
  public AssignLeads getUser() {
    // Returns null until setUser has run, so callers must handle that case.
    return mUser;
  }

  @NonNull
  public static LayoutForViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the library's default component; the component-taking overload below is deprecated.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the subclass instance bound to its root,
    // adding the root to parent only when attachToParent is true.
    return ViewDataBinding.<LayoutForViewProductBinding>inflateInternal(inflater, R.layout.layout_for_view_product, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutForViewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutForViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutForViewProductBinding>inflateInternal(inflater, R.layout.layout_for_view_product, null, false, component);
  }

  public static LayoutForViewProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutForViewProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The library rejects a view that was inflated from a different layout instead of casting it.
    return (LayoutForViewProductBinding)bind(component, view, R.layout.layout_for_view_product);
  }
}
