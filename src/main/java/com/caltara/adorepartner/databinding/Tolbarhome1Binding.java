/*
 * Binds the tolbarhome1 layout, whose root is a Toolbar, to typed fields for its back button and
 * title. Both inflate overloads inflate the layout unattached, add the root to parent only when
 * attachToParent is true, and pass it to bind. bind looks up each child by id, and builds the
 * instance only when both children are found.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltara.adorepartner.R;

/**
 * View binding for the delivery partner's home toolbar include, whose root is an AppCompat Toolbar.
 */
public final class Tolbarhome1Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView toolbarTitle;

  private Tolbarhome1Binding(@NonNull Toolbar rootView, @NonNull ImageView backButton,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static Tolbarhome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tolbarhome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means bind receives the
    // layout's own root; LayoutInflater returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.tolbarhome1, parent, false);
    // parent is nullable, but attachToParent true needs a non-null parent to add the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tolbarhome1Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out while id still holds the missing
    // child's id, so the one throw after the block can name it.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast needs the root view to be a Toolbar; binding any other view throws
      // ClassCastException.
      return new Tolbarhome1Binding((Toolbar) rootView, backButton, toolbarTitle);
    }
    // getResourceName turns the id into its full package:type/name form, so a missing title gives
    // a message ending in id/toolbarTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
