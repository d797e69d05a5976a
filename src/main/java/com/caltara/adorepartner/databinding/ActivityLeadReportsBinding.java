/*
 * Holds direct references to the views of the activity_lead_reports layout, including a nested
 * binding for the included toolbar. inflate expands the layout and hands the root to bind. bind
 * looks up each required child by id in a fixed order and builds the immutable binding only when
 * all nine are found. The first id that cannot be found stops the lookup and turns into a
 * NullPointerException naming that resource. A layout lacking any of these views therefore fails
 * at bind time, not later when a field is read.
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

public final class ActivityLeadReportsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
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
   * A binding of its own for the included toolbar layout, so its inner views are reached through
   * it rather than through a raw View.
   */
  @NonNull
  public final LeadtolbarBinding toolbarCustom;

  private ActivityLeadReportsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addcategory, @NonNull Button csvButton,
      @NonNull LinearLayout donlodtedata, @NonNull Button excelButton,
      @NonNull GifImageView loading, @NonNull Button pdfButton,
      @NonNull RecyclerView recyclerViewmymyteam, @NonNull SearchView searchView,
      @NonNull LeadtolbarBinding toolbarCustom) {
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
  public static ActivityLeadReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one, and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params and adding happens
    // below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_lead_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadReportsBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so the code after the labeled block knows which view was missing.
    int id;
    missingId: {
      id = R.id.addcategory;
      // findChildViewById searches the descendants of the root, not the root itself, and yields
      // null when no view has the id.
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
      // Looked up as a plain View because it is the root of an included layout, then wrapped by
      // LeadtolbarBinding.bind.
      View toolbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }
      LeadtolbarBinding binding_toolbarCustom = LeadtolbarBinding.bind(toolbarCustom);

      // The cast assumes the layout root is a LinearLayout, and throws ClassCastException
      // otherwise.
      return new ActivityLeadReportsBinding((LinearLayout) rootView, addcategory, csvButton,
          donlodtedata, excelButton, loading, pdfButton, recyclerViewmymyteam, searchView,
          binding_toolbarCustom);
    }
    // Reached only through a break. If pdfButton is absent, id still equals R.id.pdfButton, so the
    // message ends with a name of the form package:id/pdfButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
