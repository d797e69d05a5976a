/*
 * Binds the views of activity_list_of_category_type to final fields, with the included toolbar
 * wrapped in a ListcategorytolbarBinding. inflate expands the layout, optionally adds it to a
 * parent, and passes the root to bind. bind checks ten ids in a fixed order, starting with
 * addCategoryType, and builds the binding only when every one resolves. On the first miss the
 * labeled block is left, and the id still held in id becomes the resource name in the thrown
 * exception. This means the layout and this class must agree on every id and view type.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltara.adorepartner.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityListOfCategoryTypeBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the LinearLayout type instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCategoryType;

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
  public final RecyclerView recyclerViewmylistcategory;

  @NonNull
  public final SearchView searchView;

  /**
   * Nested binding for the included toolbar, giving typed access to the toolbar's own children.
   */
  @NonNull
  public final ListcategorytolbarBinding toolbarCustom;

  private ActivityListOfCategoryTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCategoryType, @NonNull LinearLayout addcategory,
      @NonNull Button csvButton, @NonNull LinearLayout donlodtedata, @NonNull Button excelButton,
      @NonNull GifImageView loading, @NonNull Button pdfButton,
      @NonNull RecyclerView recyclerViewmylistcategory, @NonNull SearchView searchView,
      @NonNull ListcategorytolbarBinding toolbarCustom) {
    this.rootView = rootView;
    this.addCategoryType = addCategoryType;
    this.addcategory = addcategory;
    this.csvButton = csvButton;
    this.donlodtedata = donlodtedata;
    this.excelButton = excelButton;
    this.loading = loading;
    this.pdfButton = pdfButton;
    this.recyclerViewmylistcategory = recyclerViewmylistcategory;
    this.searchView = searchView;
    this.toolbarCustom = toolbarCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListOfCategoryTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the root gets no parent layout params and must be
    // added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListOfCategoryTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only provides layout params. The add is done by
    // hand below, which throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.activity_list_of_category_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListOfCategoryTypeBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the code after the labeled block can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.addCategoryType;
      // Looks among the root's descendants only. A null result means the layout has no view with
      // this id.
      TextView addCategoryType = ViewBindings.findChildViewById(rootView, id);
      if (addCategoryType == null) {
        break missingId;
      }

      id = R.id.addcategory;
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
      // The id check does not verify the type. A view with the right id but another type fails the
      // implicit cast with ClassCastException, not with the missing-view message.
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

      id = R.id.recyclerViewmylistcategory;
      RecyclerView recyclerViewmylistcategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewmylistcategory == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbarCustom;
      // Fetched as a plain View because it is the root of the included toolbar layout, then bound
      // by ListcategorytolbarBinding.bind.
      View toolbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }
      ListcategorytolbarBinding binding_toolbarCustom = ListcategorytolbarBinding.bind(toolbarCustom);

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityListOfCategoryTypeBinding((LinearLayout) rootView, addCategoryType,
          addcategory, csvButton, donlodtedata, excelButton, loading, pdfButton,
          recyclerViewmylistcategory, searchView, binding_toolbarCustom);
    }
    // Runs only after a break. For example, if searchView is missing, id holds R.id.searchView and
    // getResourceName returns a string of the form package:id/searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
