/*
 * Wraps the product list toolbar layout: inflate builds the view tree, and bind finds the back and
 * menu buttons in turn, returning a binding only when both exist. The Toolbar root is kept for
 * getRoot, and the two buttons are fixed final fields.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltara.adorepartner.R;

/**
 * View binding for the product list toolbar include: a back button and a menu button on an AppCompat
 * Toolbar root.
 */
public final class ShowproductlisttolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView menubutton;

  private ShowproductlisttolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView backButton,
      @NonNull ImageView menubutton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.menubutton = menubutton;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowproductlisttolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowproductlisttolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.showproductlisttolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowproductlisttolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so when the menu button is absent the break
      // leaves id naming it rather than the back button.
      id = R.id.menubutton;
      ImageView menubutton = ViewBindings.findChildViewById(rootView, id);
      if (menubutton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a Toolbar; any other root type fails here with
      // ClassCastException.
      return new ShowproductlisttolbarBinding((Toolbar) rootView, backButton, menubutton);
    }
    // Reached only through a break; getResourceName turns the failed id into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
