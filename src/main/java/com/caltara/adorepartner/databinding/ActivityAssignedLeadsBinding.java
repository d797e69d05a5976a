/*
 * Declares the binding type for the assigned-leads layout: an empty-state image, a RecyclerView,
 * and a nested binding for the included toolbar. The subclass supplies the views through the
 * protected constructor. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_assigned_leads. When the caller
 * gives no component, DataBindingUtil.getDefaultComponent() is used.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltara.adorepartner.R;

/**
 * Data binding for the assigned leads screen: toolbar, empty-state image and the list.
 */
public abstract class ActivityAssignedLeadsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AssignnedleadtolbarBinding toolbarCustomaeassginled;

  /**
   * _localFieldCount is the number of observable fields the layout watches. The implementation
   * passes 0 because the layout binds no data.
   */
  protected ActivityAssignedLeadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, RecyclerView recyclerView,
      AssignnedleadtolbarBinding toolbarCustomaeassginled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.toolbarCustomaeassginled = toolbarCustomaeassginled;
  }

  @NonNull
  public static ActivityAssignedLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout parameters come from root even when attachToRoot is false; with attachToRoot true
    // the view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_assigned_leads, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAssignedLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_assigned_leads and returns the binding the binder
    // builds for it. The type argument only fixes the static return type.
    return ViewDataBinding.<ActivityAssignedLeadsBinding>inflateInternal(inflater, R.layout.activity_assigned_leads, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssignedLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_assigned_leads, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAssignedLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityAssignedLeadsBinding>inflateInternal(inflater, R.layout.activity_assigned_leads, null, false, component);
  }

  public static ActivityAssignedLeadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAssignedLeadsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding class to build for view. The cast narrows the
    // general ViewDataBinding it returns.
    return (ActivityAssignedLeadsBinding)bind(component, view, R.layout.activity_assigned_leads);
  }
}
