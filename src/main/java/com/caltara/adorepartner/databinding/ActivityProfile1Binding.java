/*
 * Wraps the activity_profile1 layout in a binding that holds five EditTexts, an ImageView, a
 * Button and the included toolbar's binding as fixed fields. The static inflate and bind overloads
 * all lead to ViewDataBinding with this layout id. Those without a component argument use
 * DataBindingUtil's default component.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

/**
 * Data binding for the delivery partner's profile screen: photo, editable details and the update button.
 */
public abstract class ActivityProfile1Binding extends ViewDataBinding {
  @NonNull
  public final EditText dobEditText;

  @NonNull
  public final EditText editmobile;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final Button submit;

  /**
   * Binding of an included layout, so the toolbar's own views are reached through this object, not
   * as fields here.
   */
  @NonNull
  public final ViewprofiletoolbarBinding toolbarProfile;

  /**
   * All five EditTexts share one type, so only the argument order ties each view to its field. The
   * subclass passes slots 7, 6, 5, 3, 4, 2, 8 and 1, in this order. A swap would compile and
   * mislabel the fields.
   */
  protected ActivityProfile1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText dobEditText, EditText editmobile, EditText email, EditText firstNameEditText,
      EditText lastNameEditText, ImageView profilePic, Button submit,
      ViewprofiletoolbarBinding toolbarProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dobEditText = dobEditText;
    this.editmobile = editmobile;
    this.email = email;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.profilePic = profilePic;
    this.submit = submit;
    this.toolbarProfile = toolbarProfile;
  }

  @NonNull
  public static ActivityProfile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_profile1, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProfile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree takes layout parameters from root but is not added to it.
    return ViewDataBinding.<ActivityProfile1Binding>inflateInternal(inflater, R.layout.activity_profile1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfile1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_profile1, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityProfile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfile1Binding>inflateInternal(inflater, R.layout.activity_profile1, null, false, component);
  }

  public static ActivityProfile1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityProfile1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for the root view of an activity_profile1 tree, since the general bind result is
    // cast to this type.
    return (ActivityProfile1Binding)bind(component, view, R.layout.activity_profile1);
  }
}
