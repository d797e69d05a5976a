/*
 * Holds four views of fragment_contact_fragment1 as public final fields, assigned once by a
 * constructor that a subclass calls after mapping the layout. Each static inflate or bind overload
 * ends in a call carrying a binding component, using DataBindingUtil's default when none is
 * passed. The layout id goes to the data binding runtime, and the object it returns is cast to
 * this type.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

/**
 * Data binding for the delivery partner's contact screen: the email and call cards and the
 * texts they read; no variables.
 */
public abstract class FragmentContactFragment1Binding extends ViewDataBinding {
  /**
   * The card paired with calltext; email pairs with emitext.
   */
  @NonNull
  public final CardView call;

  @NonNull
  public final TextView calltext;

  @NonNull
  public final CardView email;

  @NonNull
  public final TextView emitext;

  /**
   * The order is call, calltext, email, emitext. Two CardViews and two TextViews share types, so a
   * swapped argument would still compile.
   */
  protected FragmentContactFragment1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView call, TextView calltext, CardView email, TextView emitext) {
    // localFieldCount is how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.calltext = calltext;
    this.email = email;
    this.emitext = emitext;
  }

  @NonNull
  public static FragmentContactFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contact_fragment1, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContactFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentContactFragment1Binding>inflateInternal(inflater, R.layout.fragment_contact_fragment1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_contact_fragment1, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentContactFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root, so the inflated views get no layout params from a parent.
    return ViewDataBinding.<FragmentContactFragment1Binding>inflateInternal(inflater, R.layout.fragment_contact_fragment1, null, false, component);
  }

  public static FragmentContactFragment1Binding bind(@NonNull View view) {
    // Default component again; the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentContactFragment1Binding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from fragment_contact_fragment1.
    return (FragmentContactFragment1Binding)bind(component, view, R.layout.fragment_contact_fragment1);
  }
}
