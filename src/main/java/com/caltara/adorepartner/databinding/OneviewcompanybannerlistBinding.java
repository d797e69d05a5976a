/*
 * Declares the company banner row binding: four public view fields, set once in the constructor,
 * plus static factories. The inflate and bind overloads without a component supply
 * DataBindingUtil's default component. They then forward to inflateInternal or the superclass bind
 * for layout oneviewcompanybannerlist. A concrete subclass chooses which inflated view fills each
 * field.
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
 * Data binding for one company banner row (ListOfCompanyBannerAdapter); no variables or expressions, so it only
 * maps the row's views into fields.
 */
public abstract class OneviewcompanybannerlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final Button update;

  /**
   * Parameters follow field order, and the subclass maps its layout slots onto them, so the two
   * must stay in step.
   */
  protected OneviewcompanybannerlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, Button deleteButton, ImageView leftImage,
      Button update) {
    // _localFieldCount counts the observable fields the binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.deleteButton = deleteButton;
    this.leftImage = leftImage;
    this.update = update;
  }

  @NonNull
  public static OneviewcompanybannerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.oneviewcompanybannerlist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OneviewcompanybannerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<OneviewcompanybannerlistBinding>inflateInternal(inflater, R.layout.oneviewcompanybannerlist, root, attachToRoot, component);
  }

  @NonNull
  public static OneviewcompanybannerlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.oneviewcompanybannerlist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OneviewcompanybannerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OneviewcompanybannerlistBinding>inflateInternal(inflater, R.layout.oneviewcompanybannerlist, null, false, component);
  }

  public static OneviewcompanybannerlistBinding bind(@NonNull View view) {
    // Passes the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OneviewcompanybannerlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from oneviewcompanybannerlist.
    return (OneviewcompanybannerlistBinding)bind(component, view, R.layout.oneviewcompanybannerlist);
  }
}
