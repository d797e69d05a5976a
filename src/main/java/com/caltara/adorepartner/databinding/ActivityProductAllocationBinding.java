/*
 * Wraps the activity_product_allocation layout. An ImageView, a RecyclerView and the binding of an
 * included toolbar layout are held as fixed fields, and one bindable view-model slot is read
 * through a getter and written by the subclass's setter. The static inflate and bind overloads all
 * resolve to ViewDataBinding with this layout id. Those without a component argument use
 * DataBindingUtil's default component.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltara.adorepartner.ProductAllocationViewModel1;
import com.caltara.adorepartner.R;

/**
 * Data binding for the product allocation list, carrying one bindable ProductAllocationViewModel1 variable.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityProductAllocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a nested binding rather than a view. The toolbar comes from an included layout, so its
   * own views are reached through this object.
   */
  @NonNull
  public final ShowproductlisttolbarBinding toolbarCustomaeshowalllocatprodut;

  /**
   * Set only through setProductAllocationViewModel; it stays null until that call.
   */
  @Bindable
  protected ProductAllocationViewModel1 mProductAllocationViewModel;

  /**
   * Receives the toolbar already wrapped by ShowproductlisttolbarBinding.bind in the subclass;
   * this constructor only stores what it is given.
   */
  protected ActivityProductAllocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, RecyclerView recyclerView,
      ShowproductlisttolbarBinding toolbarCustomaeshowalllocatprodut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.toolbarCustomaeshowalllocatprodut = toolbarCustomaeshowalllocatprodut;
  }

  /**
   * Implemented by the subclass, which stores the value in mProductAllocationViewModel; null is
   * accepted.
   */
  public abstract void setProductAllocationViewModel(@Nullable ProductAllocationViewModel1 productAllocationViewModel);

  @Nullable
  public ProductAllocationViewModel1 getProductAllocationViewModel() {
    // Reads the field directly, so callers get back the same reference they set, with no view
    // state consulted.
    return mProductAllocationViewModel;
  }

  @NonNull
  public static ActivityProductAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_product_allocation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProductAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<ActivityProductAllocationBinding>inflateInternal(inflater, R.layout.activity_product_allocation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, so the tree is inflated without a parent and must be
    // attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_product_allocation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProductAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductAllocationBinding>inflateInternal(inflater, R.layout.activity_product_allocation, null, false, component);
  }

  public static ActivityProductAllocationBinding bind(@NonNull View view) {
    // Same lookup as the deprecated overload, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityProductAllocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_product_allocation.
    return (ActivityProductAllocationBinding)bind(component, view, R.layout.activity_product_allocation);
  }
}
