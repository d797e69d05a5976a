/*
 * Declares the sub service row binding: ten public view fields, each set once in the constructor,
 * plus static factories. The inflate overloads without a component fill in DataBindingUtil's
 * default component and delegate to the overloads that take one. Those call inflateInternal for
 * layout onevieserviceslist. bind resolves an existing view to this type through the superclass in
 * the same way. The concrete subclass decides which inflated view fills which field.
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
 * Data binding for one sub service row (ListSubSeriveAddDataAdapter); no variables or expressions, so it only
 * maps the row's views into fields.
 */
public abstract class OnevieserviceslistBinding extends ViewDataBinding {
  @NonNull
  public final TextView caname;

  @NonNull
  public final TextView catypename;

  @NonNull
  public final TextView createdatename;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView disreaptiondt;

  @NonNull
  public final TextView editprice;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView servicename;

  @NonNull
  public final Button update;

  @NonNull
  public final TextView viewMoreText;

  /**
   * Arguments arrive in field order, not layout order, and the subclass picks the matching slot
   * for each one. Reordering these parameters means changing its super call too.
   */
  protected OnevieserviceslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caname, TextView catypename, TextView createdatename, Button deleteButton,
      TextView disreaptiondt, TextView editprice, ImageView leftImage, TextView servicename,
      Button update, TextView viewMoreText) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.caname = caname;
    this.catypename = catypename;
    this.createdatename = createdatename;
    this.deleteButton = deleteButton;
    this.disreaptiondt = disreaptiondt;
    this.editprice = editprice;
    this.leftImage = leftImage;
    this.servicename = servicename;
    this.update = update;
    this.viewMoreText = viewMoreText;
  }

  @NonNull
  public static OnevieserviceslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.onevieserviceslist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OnevieserviceslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed through
    // the type argument.
    return ViewDataBinding.<OnevieserviceslistBinding>inflateInternal(inflater, R.layout.onevieserviceslist, root, attachToRoot, component);
  }

  @NonNull
  public static OnevieserviceslistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.onevieserviceslist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OnevieserviceslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnevieserviceslistBinding>inflateInternal(inflater, R.layout.onevieserviceslist, null, false, component);
  }

  public static OnevieserviceslistBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OnevieserviceslistBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from onevieserviceslist.
    return (OnevieserviceslistBinding)bind(component, view, R.layout.onevieserviceslist);
  }
}
