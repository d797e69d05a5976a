/*
 * Holds the seven text views of a lead row as final public fields and supplies inflate and bind
 * factories for the leads layout. Factories without a component argument delegate with
 * DataBindingUtil's default. The others call the runtime, which collects the views and returns the
 * concrete subclass, passing them to the protected constructor.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

/**
 * Data binding for one lead report row (LeadsAdapter); no variables or expressions, so it only
 * maps the row's views into fields.
 */
public abstract class OneviewleadsBinding extends ViewDataBinding {
  @NonNull
  public final TextView CategoryNameedit;

  @NonNull
  public final TextView customeremailiddit;

  @NonNull
  public final TextView customermessageedit;

  @NonNull
  public final TextView customermobilenoedit;

  @NonNull
  public final TextView customername;

  @NonNull
  public final TextView requestdateedit;

  @NonNull
  public final TextView servicenameedit;

  /**
   * All seven parameters are TextViews, so the compiler cannot catch a reordered argument; the
   * order here, CategoryNameedit first and servicenameedit last, is what the subclass relies on.
   */
  protected OneviewleadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CategoryNameedit, TextView customeremailiddit, TextView customermessageedit,
      TextView customermobilenoedit, TextView customername, TextView requestdateedit,
      TextView servicenameedit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CategoryNameedit = CategoryNameedit;
    this.customeremailiddit = customeremailiddit;
    this.customermessageedit = customermessageedit;
    this.customermobilenoedit = customermobilenoedit;
    this.customername = customername;
    this.requestdateedit = requestdateedit;
    this.servicenameedit = servicenameedit;
  }

  @NonNull
  public static OneviewleadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then follows the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.oneviewleads, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OneviewleadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root lets the row take root's layout params; with attachToRoot false, adding the
    // row is left to the caller.
    return ViewDataBinding.<OneviewleadsBinding>inflateInternal(inflater, R.layout.oneviewleads, root, attachToRoot, component);
  }

  @NonNull
  public static OneviewleadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.oneviewleads, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OneviewleadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, for rows built outside any container.
    return ViewDataBinding.<OneviewleadsBinding>inflateInternal(inflater, R.layout.oneviewleads, null, false, component);
  }

  public static OneviewleadsBinding bind(@NonNull View view) {
    // Binds an existing view with the default component; a view from another layout fails in the
    // cast of the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OneviewleadsBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from oneviewleads.
    return (OneviewleadsBinding)bind(component, view, R.layout.oneviewleads);
  }
}
