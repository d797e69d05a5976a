/*
 * Declares the typed view fields for one offers row and the static entry points that create a
 * binding for it. The inflate overloads fill in the default component and converge on
 * inflateInternal with the offers row layout, while bind wraps an already inflated view. In both
 * cases the returned object is the concrete subclass for that layout, which fills these fields
 * through the protected constructor.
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
 * Data binding for one company offers banner row (ListOfCompanyOffersBannerAdapter); no variables or expressions, so it only
 * maps the row's views into fields.
 */
public abstract class OneviewcompanyofferslistBinding extends ViewDataBinding {
  @NonNull
  public final TextView createdateedit;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView fromdateedit;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView todateedit;

  @NonNull
  public final Button update;

  /**
   * Fields are final and set only here, so each binding keeps the same six views for its lifetime;
   * the caller must pass them in exactly this parameter order.
   */
  protected OneviewcompanyofferslistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createdateedit, Button deleteButton, TextView fromdateedit,
      ImageView leftImage, TextView todateedit, Button update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createdateedit = createdateedit;
    this.deleteButton = deleteButton;
    this.fromdateedit = fromdateedit;
    this.leftImage = leftImage;
    this.todateedit = todateedit;
    this.update = update;
  }

  @NonNull
  public static OneviewcompanyofferslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.oneviewcompanyofferslist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OneviewcompanyofferslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it; with attachToRoot false
    // the row gets root's layout params but stays unattached, as RecyclerView row creation
    // requires.
    return ViewDataBinding.<OneviewcompanyofferslistBinding>inflateInternal(inflater, R.layout.oneviewcompanyofferslist, root, attachToRoot, component);
  }

  @NonNull
  public static OneviewcompanyofferslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.oneviewcompanyofferslist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OneviewcompanyofferslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the row root receives no layout params from a container.
    return ViewDataBinding.<OneviewcompanyofferslistBinding>inflateInternal(inflater, R.layout.oneviewcompanyofferslist, null, false, component);
  }

  public static OneviewcompanyofferslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OneviewcompanyofferslistBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from oneviewcompanyofferslist.
    return (OneviewcompanyofferslistBinding)bind(component, view, R.layout.oneviewcompanyofferslist);
  }
}
