/*
 * Base binding for layout_for_leave_list. Eleven views are public final fields set once by a
 * subclass constructor, and one bindable variable of type AssignLeads is read through getUser
 * while setUser is abstract. The static inflate and bind overloads fill in DataBindingUtil's
 * default component when none is passed and cast what the data binding runtime returns.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;
import com.caltara.adorepartner.database.AssignLeads;

/**
 * Base binding for one leave row; the root card is a field, and the user variable is held for the
 * generated subclass, which only stores it.
 */
public abstract class LayoutForLeaveListBinding extends ViewDataBinding {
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
  public final TextView txtFromdate;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtSubject;

  @NonNull
  public final TextView txtTodate;

  /**
   * Null until setUser assigns it; protected so the implementing class can write it.
   */
  @Bindable
  protected AssignLeads mUser;

  /**
   * Order matters: seven TextViews share a type, so a swapped argument compiles but points a field
   * at the wrong view.
   */
  protected LayoutForLeaveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDelete, TextView btnEdit, CardView cardRestaurant, RelativeLayout llEdit,
      LinearLayout llStatus, TextView name, TextView txtFromdate, TextView txtReason,
      TextView txtStatus, TextView txtSubject, TextView txtTodate) {
    // localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.cardRestaurant = cardRestaurant;
    this.llEdit = llEdit;
    this.llStatus = llStatus;
    this.name = name;
    this.txtFromdate = txtFromdate;
    this.txtReason = txtReason;
    this.txtStatus = txtStatus;
    this.txtSubject = txtSubject;
    this.txtTodate = txtTodate;
  }

  /**
   * Abstract here; the implementing class decides how the value is stored and whether a rebind
   * follows.
   */
  public abstract void setUser(@Nullable AssignLeads user);

  @Nullable
  public AssignLeads getUser() {
    // Returns the field as is; null before any user is set.
    return mUser;
  }

  @NonNull
  public static LayoutForLeaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_for_leave_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutForLeaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<LayoutForLeaveListBinding>inflateInternal(inflater, R.layout.layout_for_leave_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutForLeaveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that passes no root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_for_leave_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutForLeaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the row gets no parent layout params and is not attached.
    return ViewDataBinding.<LayoutForLeaveListBinding>inflateInternal(inflater, R.layout.layout_for_leave_list, null, false, component);
  }

  public static LayoutForLeaveListBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutForLeaveListBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from layout_for_leave_list.
    return (LayoutForLeaveListBinding)bind(component, view, R.layout.layout_for_leave_list);
  }
}
