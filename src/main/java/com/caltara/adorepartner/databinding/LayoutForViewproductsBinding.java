/*
 * Holds a view binding for the view-products card. inflate builds the layout with its CardView
 * root and hands it to bind, which requires a single LinearLayout child and stores both views in
 * final fields. If that child is absent, bind throws a NullPointerException that names the missing
 * id.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltara.adorepartner.R;

public final class LayoutForViewproductsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llViewProduct;

  private LayoutForViewproductsBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llViewProduct) {
    this.rootView = rootView;
    this.llViewProduct = llViewProduct;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForViewproductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForViewproductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the layout's own root; the root is added to parent
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_for_viewproducts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForViewproductsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block is the only route to the exception below; a found child
    // returns early, and a root that is not a CardView fails the cast.
    missingId: {
      id = R.id.ll_view_product;
      LinearLayout llViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (llViewProduct == null) {
        break missingId;
      }

      return new LayoutForViewproductsBinding((CardView) rootView, llViewProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
