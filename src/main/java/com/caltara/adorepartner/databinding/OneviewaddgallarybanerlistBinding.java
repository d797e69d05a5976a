/*
 * Declares the gallery banner row binding: five public view fields, set once in the constructor,
 * plus static factories. The inflate and bind overloads without a component insert
 * DataBindingUtil's default component. They then delegate to inflateInternal or the superclass
 * bind for layout oneviewaddgallarybanerlist. The concrete subclass decides which inflated view
 * fills each field.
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
 * Data binding for one gallery banner row (ListOfGallaryBannerAdapter); no variables or expressions, so it only
 * maps the row's views into fields.
 */
public abstract class OneviewaddgallarybanerlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView adddatebanner;

  @NonNull
  public final TextView bannereditname;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final Button update;

  /**
   * Arguments come in field order, and the subclass maps layout slots onto them, so changing this
   * order means changing its super call.
   */
  protected OneviewaddgallarybanerlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adddatebanner, TextView bannereditname, Button deleteButton,
      ImageView leftImage, Button update) {
    // The subclass passes 0 for _localFieldCount, because no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.adddatebanner = adddatebanner;
    this.bannereditname = bannereditname;
    this.deleteButton = deleteButton;
    this.leftImage = leftImage;
    this.update = update;
  }

  @NonNull
  public static OneviewaddgallarybanerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.oneviewaddgallarybanerlist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OneviewaddgallarybanerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<OneviewaddgallarybanerlistBinding>inflateInternal(inflater, R.layout.oneviewaddgallarybanerlist, root, attachToRoot, component);
  }

  @NonNull
  public static OneviewaddgallarybanerlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.oneviewaddgallarybanerlist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OneviewaddgallarybanerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OneviewaddgallarybanerlistBinding>inflateInternal(inflater, R.layout.oneviewaddgallarybanerlist, null, false, component);
  }

  public static OneviewaddgallarybanerlistBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OneviewaddgallarybanerlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from oneviewaddgallarybanerlist.
    return (OneviewaddgallarybanerlistBinding)bind(component, view, R.layout.oneviewaddgallarybanerlist);
  }
}
