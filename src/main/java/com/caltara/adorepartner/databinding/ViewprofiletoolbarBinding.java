/*
 * Binds the viewprofiletoolbar layout, whose root is a Toolbar, to a typed back-button field and
 * to customToolbar, which is that same root. inflate creates the layout unattached, adds it to
 * parent only when asked, and hands it to bind. bind finds the back button by id and throws an
 * exception that names the id when the button is absent.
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
 * View binding for the profile toolbar include; the root Toolbar carries the custom_toolbar id, so
 * customToolbar is the root itself.
 */
public final class ViewprofiletoolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Toolbar customToolbar;

  private ViewprofiletoolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView backButton,
      @NonNull Toolbar customToolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.customToolbar = customToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewprofiletoolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewprofiletoolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards gives bind the layout's root rather than
    // the parent that an attaching inflate returns; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.viewprofiletoolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewprofiletoolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The back button is the only child looked up, so its id is the only one this binding can
      // report as missing.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // No lookup is made here: the root is reused, so getRoot() and customToolbar return the same
      // object, and a root that isn't a Toolbar fails this cast.
      Toolbar customToolbar = (Toolbar) rootView;

      return new ViewprofiletoolbarBinding((Toolbar) rootView, backButton, customToolbar);
    }
    // Reached only when the back-button lookup fails; the full resource name of its id goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
