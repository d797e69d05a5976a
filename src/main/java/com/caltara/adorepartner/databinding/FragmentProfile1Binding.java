/*
 * Exposes the profile menu's RecyclerView and the binding of an included toolbar layout as fields,
 * both set once by a subclass constructor. The toolbar field holds a SettingtolbarhomeBinding
 * rather than a view, so callers reach the include's views through it. The static inflate and bind
 * overloads pass DataBindingUtil's default component when none is given and cast what the data
 * binding runtime returns.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltara.adorepartner.R;

/**
 * Data binding for the delivery partner profile menu with no variables.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentProfile1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contactNavRecyclerView;

  /**
   * Built from the include's root view by the subclass; may be null if that view was not mapped.
   */
  @NonNull
  public final SettingtolbarhomeBinding toolbarCustomsetting;

  /**
   * Order is the RecyclerView, then the include binding; the subclass must pass them in this
   * order.
   */
  protected FragmentProfile1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contactNavRecyclerView, SettingtolbarhomeBinding toolbarCustomsetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactNavRecyclerView = contactNavRecyclerView;
    this.toolbarCustomsetting = toolbarCustomsetting;
  }

  @NonNull
  public static FragmentProfile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile1, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentProfile1Binding>inflateInternal(inflater, R.layout.fragment_profile1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfile1Binding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the component overload, which passes no root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile1, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: no parent layout params, no attaching.
    return ViewDataBinding.<FragmentProfile1Binding>inflateInternal(inflater, R.layout.fragment_profile1, null, false, component);
  }

  public static FragmentProfile1Binding bind(@NonNull View view) {
    // The view must come from fragment_profile1 for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentProfile1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_profile1.
    return (FragmentProfile1Binding)bind(component, view, R.layout.fragment_profile1);
  }
}
