/*
 * Holds a view binding for the leave-management card. inflate builds the layout with the card as
 * its root and passes it to bind, which looks up the one required LinearLayout child and wraps
 * both views in a holder with final fields. If that child is missing, bind throws a
 * NullPointerException naming the absent id.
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

public final class LayoutForLeaveManagementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llLeaveManegement;

  private LayoutForLeaveManagementBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llLeaveManegement) {
    this.rootView = rootView;
    this.llLeaveManegement = llLeaveManegement;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForLeaveManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForLeaveManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind sees the layout's own root card; the root is
    // added to parent afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_for_leave_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForLeaveManagementBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block is the only way to reach the exception below; a found
    // child returns early, and a root that is not a CardView fails the cast.
    missingId: {
      id = R.id.ll_leave_manegement;
      LinearLayout llLeaveManegement = ViewBindings.findChildViewById(rootView, id);
      if (llLeaveManegement == null) {
        break missingId;
      }

      return new LayoutForLeaveManagementBinding((CardView) rootView, llLeaveManegement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
