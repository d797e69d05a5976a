/*
 * Holds typed references to the add button, empty-state image, list and included toolbar of the
 * activity_show_leave layout, and offers static ways to get an instance. The inflate overloads
 * without a component fill in DataBindingUtil's default component and forward to the overloads
 * that take one. Those overloads inflate R.layout.activity_show_leave through ViewDataBinding, and
 * bind wraps a view that is already inflated in the same way. ActivityShowLeaveBindingImpl
 * supplies the views to the protected constructor, so each field is set once and never reassigned.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltara.adorepartner.R;

/**
 * Data binding for the leave list screen: toolbar, add button, empty-state image and the list.
 */
public abstract class ActivityShowLeaveBinding extends ViewDataBinding {
  @NonNull
  public final Button addLeave;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The toolbar is itself a binding object, so its own child views are reached through this field
   * and not directly.
   */
  @NonNull
  public final ShowleavetolbarBinding toolbarCustomaeshowleacve;

  protected ActivityShowLeaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addLeave, ImageView emptyImage, RecyclerView recyclerView,
      ShowleavetolbarBinding toolbarCustomaeshowleacve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLeave = addLeave;
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.toolbarCustomaeshowleacve = toolbarCustomaeshowleacve;
  }

  @NonNull
  public static ActivityShowLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_show_leave, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShowLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityShowLeaveBinding>inflateInternal(inflater, R.layout.activity_show_leave, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_show_leave, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShowLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ActivityShowLeaveBinding>inflateInternal(inflater, R.layout.activity_show_leave, null, false, component);
  }

  public static ActivityShowLeaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShowLeaveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already attached to the view, or creates one; a view inflated from
    // another layout makes this cast fail.
    return (ActivityShowLeaveBinding)bind(component, view, R.layout.activity_show_leave);
  }
}
