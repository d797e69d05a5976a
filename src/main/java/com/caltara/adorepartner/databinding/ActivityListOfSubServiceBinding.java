/*
 * Binds the sub-service list layout by id lookup. The bound views are an add-service TextView,
 * CSV, Excel and PDF buttons, a RecyclerView, a SearchView and an included toolbar wrapped in
 * ListcategorytolbarBinding. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each required child in a set order and throws at the first one that is missing.
 * The binding holds only the resulting view references.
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

/**
 * View binding for activity_list_of_sub_service (not a data-bound layout); every field is
 * required.
 */
public final class ActivityListOfSubServiceBinding implements ViewBinding {
  /**
   * This is the layout's root LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addservice;

  @NonNull
  public final Button csvButton;

  @NonNull
  public final Button excelButton;

  @NonNull
  public final Button pdfButton;

  @NonNull
  public final RecyclerView recyclerViewmymyteam;

  @NonNull
  public final SearchView searchView;

  /**
   * This holds the included toolbar's binding, made by binding the included root, so the toolbar's
   * views are reached through it.
   */
  @NonNull
  public final ListcategorytolbarBinding toolbarCustom;

  private ActivityListOfSubServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addservice, @NonNull Button csvButton, @NonNull Button excelButton,
      @NonNull Button pdfButton, @NonNull RecyclerView recyclerViewmymyteam,
      @NonNull SearchView searchView, @NonNull ListcategorytolbarBinding toolbarCustom) {
    this.rootView = rootView;
    this.addservice = addservice;
    this.csvButton = csvButton;
    this.excelButton = excelButton;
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
  public static ActivityListOfSubServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached view without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListOfSubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false and attached by hand, so parent can still provide layout
    // parameters while bind gets the layout root itself.
    View root = inflater.inflate(R.layout.activity_list_of_sub_service, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListOfSubServiceBinding bind(@NonNull View rootView) {
    // id keeps the id of the last lookup, which is what the exception reports after a break.
    int id;
    // The labelled block returns only when all seven lookups succeed; any null breaks out to the
    // throw. For example, a missing searchView leaves id as R.id.searchView, and the message names
    // it.
    missingId: {
      id = R.id.addservice;
      TextView addservice = ViewBindings.findChildViewById(rootView, id);
      if (addservice == null) {
        break missingId;
      }

      id = R.id.csvButton;
      Button csvButton = ViewBindings.findChildViewById(rootView, id);
      if (csvButton == null) {
        break missingId;
      }

      id = R.id.excelButton;
      Button excelButton = ViewBindings.findChildViewById(rootView, id);
      if (excelButton == null) {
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
      View toolbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }
      // The toolbar's root is bound by its own binding class, which checks the toolbar's inner
      // views in turn.
      ListcategorytolbarBinding binding_toolbarCustom = ListcategorytolbarBinding.bind(toolbarCustom);

      // This cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityListOfSubServiceBinding((LinearLayout) rootView, addservice, csvButton,
          excelButton, pdfButton, recyclerViewmymyteam, searchView, binding_toolbarCustom);
    }
    // getResourceName converts the numeric id into a resource name for the message, such as
    // package:id/addservice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
