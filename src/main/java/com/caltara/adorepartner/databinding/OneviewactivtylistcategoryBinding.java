/*
 * Declares the category type row binding: seven public view fields, set once in the constructor,
 * plus static factories. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component on to the overloads that take one. inflate ends in inflateInternal for layout
 * oneviewactivtylistcategory, and bind ends in the superclass bind for the same layout. The
 * concrete subclass chooses which inflated view fills each field.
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
 * Data binding for one category type row (List_Of_Category_TypeAdapter); no variables or expressions, so it only
 * maps the row's views into fields.
 */
public abstract class OneviewactivtylistcategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView caname;

  @NonNull
  public final TextView catypename;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView disreaptiondt;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final Button update;

  @NonNull
  public final TextView viewMoreText;

  /**
   * Parameters follow field order. The subclass maps layout slots onto them, so the two orders
   * differ and must be kept in step.
   */
  protected OneviewactivtylistcategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView caname, TextView catypename, Button deleteButton,
      TextView disreaptiondt, ImageView leftImage, Button update, TextView viewMoreText) {
    // The subclass passes 0 here because the row watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.caname = caname;
    this.catypename = catypename;
    this.deleteButton = deleteButton;
    this.disreaptiondt = disreaptiondt;
    this.leftImage = leftImage;
    this.update = update;
    this.viewMoreText = viewMoreText;
  }

  @NonNull
  public static OneviewactivtylistcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component, which is null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.oneviewactivtylistcategory, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OneviewactivtylistcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<OneviewactivtylistcategoryBinding>inflateInternal(inflater, R.layout.oneviewactivtylistcategory, root, attachToRoot, component);
  }

  @NonNull
  public static OneviewactivtylistcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.oneviewactivtylistcategory, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OneviewactivtylistcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OneviewactivtylistcategoryBinding>inflateInternal(inflater, R.layout.oneviewactivtylistcategory, null, false, component);
  }

  public static OneviewactivtylistcategoryBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OneviewactivtylistcategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from oneviewactivtylistcategory.
    return (OneviewactivtylistcategoryBinding)bind(component, view, R.layout.oneviewactivtylistcategory);
  }
}
