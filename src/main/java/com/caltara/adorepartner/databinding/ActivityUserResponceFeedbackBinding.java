/*
 * View-binding holder for the activity_user_responce_feedback layout, whose root is a
 * LinearLayout. inflate creates the view tree and always finishes in bind. bind looks up nine
 * required children by id and wraps the included toolbar in its own FeedbacktolbarBinding. As a
 * result, every returned instance has all fields non-null, and a missing view makes bind throw
 * instead. getRoot returns the same LinearLayout that was passed to bind.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltara.adorepartner.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityUserResponceFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addcategory;

  @NonNull
  public final Button csvButton;

  @NonNull
  public final LinearLayout donlodtedata;

  @NonNull
  public final Button excelButton;

  @NonNull
  public final GifImageView loading;

  @NonNull
  public final Button pdfButton;

  @NonNull
  public final RecyclerView recyclerViewmymyteam;

  @NonNull
  public final SearchView searchView;

  /**
   * Nested binding for the included toolbar, built from the included view rather than stored as a
   * plain View.
   */
  @NonNull
  public final FeedbacktolbarBinding toolbarCustom;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityUserResponceFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addcategory, @NonNull Button csvButton,
      @NonNull LinearLayout donlodtedata, @NonNull Button excelButton,
      @NonNull GifImageView loading, @NonNull Button pdfButton,
      @NonNull RecyclerView recyclerViewmymyteam, @NonNull SearchView searchView,
      @NonNull FeedbacktolbarBinding toolbarCustom) {
    this.rootView = rootView;
    this.addcategory = addcategory;
    this.csvButton = csvButton;
    this.donlodtedata = donlodtedata;
    this.excelButton = excelButton;
    this.loading = loading;
    this.pdfButton = pdfButton;
    this.recyclerViewmymyteam = recyclerViewmymyteam;
    this.searchView = searchView;
    this.toolbarCustom = toolbarCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserResponceFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The XML root's layout params are therefore not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserResponceFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only informs layout params, and
    // attaching happens explicitly below. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_user_responce_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserResponceFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception.
    int id;
    // Labeled block: id is set before each lookup, so a break leaves the missing view's id for the
    // message after the block. Reaching the return means all nine views were found.
    missingId: {
      id = R.id.addcategory;
      // findChildViewById searches the children of rootView, not rootView itself.
      LinearLayout addcategory = ViewBindings.findChildViewById(rootView, id);
      if (addcategory == null) {
        break missingId;
      }

      id = R.id.csvButton;
      Button csvButton = ViewBindings.findChildViewById(rootView, id);
      if (csvButton == null) {
        break missingId;
      }

      id = R.id.donlodtedata;
      LinearLayout donlodtedata = ViewBindings.findChildViewById(rootView, id);
      if (donlodtedata == null) {
        break missingId;
      }

      id = R.id.excelButton;
      Button excelButton = ViewBindings.findChildViewById(rootView, id);
      if (excelButton == null) {
        break missingId;
      }

      id = R.id.loading;
      GifImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pdfButton;
      Button pdfButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton == null) {
        break missingId;
      }

      id = R.id.recyclerViewmymyteam;
      RecyclerView recyclerViewmymyteam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewmymyteam == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbarCustom;
      // The include is found as a plain View and then bound, so its own children are resolved by
      // FeedbacktolbarBinding.bind.
      View toolbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }
      FeedbacktolbarBinding binding_toolbarCustom = FeedbacktolbarBinding.bind(toolbarCustom);

      // The cast requires rootView itself to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityUserResponceFeedbackBinding((LinearLayout) rootView, addcategory,
          csvButton, donlodtedata, excelButton, loading, pdfButton, recyclerViewmymyteam,
          searchView, binding_toolbarCustom);
    }
    // Turns the numeric id into its full resource name, of the form package:id/searchView, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
