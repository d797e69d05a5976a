/*
 * Binds fragment_settings, whose root must be a RelativeLayout, by looking up six required ids in
 * a fixed order and keeping the results as final fields. The toolbar include is found as a plain
 * View and wrapped in its own SettingtolbarhomeBinding before the remaining ids are checked. Both
 * inflate overloads inflate without attaching and then call bind. A layout missing any id
 * therefore fails at creation, with a NullPointerException naming the first absent id.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltara.adorepartner.R;

/**
 * View binding for the settings menu: profile header, menu list, loading overlay and toolbar include.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contactNavRecyclerView;

  @NonNull
  public final RelativeLayout loadingIndicator;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Holds the include's binding, not the view found under toolbarCustomhsettting.
   */
  @NonNull
  public final SettingtolbarhomeBinding toolbarCustomhsettting;

  @NonNull
  public final ImageView uploadcompany;

  @NonNull
  public final TextView userId;

  /**
   * Receives the six resolved views plus the root; bind is the only caller.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contactNavRecyclerView, @NonNull RelativeLayout loadingIndicator,
      @NonNull LinearLayout mainContent, @NonNull SettingtolbarhomeBinding toolbarCustomhsettting,
      @NonNull ImageView uploadcompany, @NonNull TextView userId) {
    this.rootView = rootView;
    this.contactNavRecyclerView = contactNavRecyclerView;
    this.loadingIndicator = loadingIndicator;
    this.mainContent = mainContent;
    this.toolbarCustomhsettting = toolbarCustomhsettting;
    this.uploadcompany = uploadcompany;
    this.userId = userId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply while attaching stays with addView below.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. With both loadingIndicator and
    // user_id absent, the message names loadingIndicator.
    missingId: {
      id = R.id.contact_nav_recycler_view;
      RecyclerView contactNavRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactNavRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      RelativeLayout loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.toolbarCustomhsettting;
      // Looked up as a plain View; its typed children are resolved by the include's own binding.
      View toolbarCustomhsettting = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustomhsettting == null) {
        break missingId;
      }
      // Wrapped immediately, so any failure in the include's bind occurs before uploadcompany and
      // user_id are checked.
      SettingtolbarhomeBinding binding_toolbarCustomhsettting = SettingtolbarhomeBinding.bind(toolbarCustomhsettting);

      id = R.id.uploadcompany;
      ImageView uploadcompany = ViewBindings.findChildViewById(rootView, id);
      if (uploadcompany == null) {
        break missingId;
      }

      // The resource id is user_id while the field is userId.
      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root throws ClassCastException here.
      return new FragmentSettingsBinding((RelativeLayout) rootView, contactNavRecyclerView,
          loadingIndicator, mainContent, binding_toolbarCustomhsettting, uploadcompany, userId);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
