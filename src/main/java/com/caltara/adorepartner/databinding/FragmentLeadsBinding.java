/*
 * Binds a layout's views: a SearchView, a RecyclerView, three buttons, a GifImageView, two inner
 * LinearLayouts and an included toolbar wrapped by LeadtolbarBinding. inflate builds the view
 * tree, and bind resolves the nine required children by id, stopping at the first absent one with
 * a NullPointerException that names it. Only a complete set reaches the private constructor, so
 * every field is final and non-null, and getRoot returns the LinearLayout root.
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

public final class FragmentLeadsBinding implements ViewBinding {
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
   * Nested binding for the included toolbar; LeadtolbarBinding.bind checks its inner views.
   */
  @NonNull
  public final LeadtolbarBinding toolbarCustomleadtolbar;

  private FragmentLeadsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addcategory,
      @NonNull Button csvButton, @NonNull LinearLayout donlodtedata, @NonNull Button excelButton,
      @NonNull GifImageView loading, @NonNull Button pdfButton,
      @NonNull RecyclerView recyclerViewmymyteam, @NonNull SearchView searchView,
      @NonNull LeadtolbarBinding toolbarCustomleadtolbar) {
    this.rootView = rootView;
    this.addcategory = addcategory;
    this.csvButton = csvButton;
    this.donlodtedata = donlodtedata;
    this.excelButton = excelButton;
    this.loading = loading;
    this.pdfButton = pdfButton;
    this.recyclerViewmymyteam = recyclerViewmymyteam;
    this.searchView = searchView;
    this.toolbarCustomleadtolbar = toolbarCustomleadtolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, addView attaches the view, and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_leads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that a break leaves the failing id for the error
    // message. Lookups run in the same order as the fields are declared.
    missingId: {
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
      // findChildViewById returns the view typed as the local, so a view with this id but of
      // another type fails with ClassCastException.
      RecyclerView recyclerViewmymyteam = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewmymyteam == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbarCustomleadtolbar;
      // Fetched as a plain View because it is the root of an included layout, which is wrapped on
      // the next step.
      View toolbarCustomleadtolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustomleadtolbar == null) {
        break missingId;
      }
      LeadtolbarBinding binding_toolbarCustomleadtolbar = LeadtolbarBinding.bind(toolbarCustomleadtolbar);

      return new FragmentLeadsBinding((LinearLayout) rootView, addcategory, csvButton, donlodtedata,
          excelButton, loading, pdfButton, recyclerViewmymyteam, searchView,
          binding_toolbarCustomleadtolbar);
    }
    // For example, if searchView is absent, the seven earlier lookups have passed, id is
    // R.id.searchView, and the message ends with its package:id/searchView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
