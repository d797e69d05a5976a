/*
 * Abstract data-binding holder for the activity_view_list_of_product layout. It exposes an
 * ImageView, a RecyclerView and the binding of an included toolbar, and it declares one bindable
 * variable of type ProductViewModel1. The static inflate and bind overloads either add the default
 * component or pass this layout's id to ViewDataBinding. The subclass implements
 * setProductViewModel, and getProductViewModel reads back whatever was last stored.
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

import com.caltara.adorepartner.ProductViewModel1;
import com.caltara.adorepartner.R;

@SuppressWarnings("deprecation")
public abstract class ActivityViewListOfProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included toolbar layout. The subclass passes null here when the include's view
   * was not found.
   */
  @NonNull
  public final ShowproductlisttolbarBinding toolbarCustomaeshowalllocatprodut;

  /**
   * Stored by the subclass setter and may be null.
   */
  @Bindable
  protected ProductViewModel1 mProductViewModel;

  protected ActivityViewListOfProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emptyImage, RecyclerView recyclerView,
      ShowproductlisttolbarBinding toolbarCustomaeshowalllocatprodut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.toolbarCustomaeshowalllocatprodut = toolbarCustomaeshowalllocatprodut;
  }

  /**
   * Implemented by the subclass, whose setVariable also routes this variable's id here.
   */
  public abstract void setProductViewModel(@Nullable ProductViewModel1 productViewModel);

  @Nullable
  public ProductViewModel1 getProductViewModel() {
    // Returns null until a view model has been set.
    return mProductViewModel;
  }

  @NonNull
  public static ActivityViewListOfProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_view_list_of_product, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityViewListOfProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityViewListOfProductBinding>inflateInternal(inflater, R.layout.activity_view_list_of_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewListOfProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_view_list_of_product, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityViewListOfProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewListOfProductBinding>inflateInternal(inflater, R.layout.activity_view_list_of_product, null, false, component);
  }

  public static ActivityViewListOfProductBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityViewListOfProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands this layout id to the base bind and casts the result to this type.
    return (ActivityViewListOfProductBinding)bind(component, view, R.layout.activity_view_list_of_product);
  }
}
