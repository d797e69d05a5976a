/*
 * Exposes the views of activity_list_of_company_banner as final fields, with the included toolbar
 * held as a ListbannerolbarBinding. inflate expands the layout, adds it to the parent only on
 * request, and then defers to bind. bind resolves eleven required ids in a set order, from
 * addbanner through emptyPlaceholder to toolbarCustom, and constructs the binding only once all of
 * them are found. The first unresolved id ends the lookup and becomes a NullPointerException
 * carrying that id's resource name. The field set, the lookup order and the constructor's argument
 * order must therefore stay aligned when the layout changes.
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

public final class ActivityListOfCompanyBannerBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addbanner;

  @NonNull
  public final LinearLayout addcategory;

  @NonNull
  public final Button csvButton;

  @NonNull
  public final LinearLayout donlodtedata;

  /**
   * Required like the other views. The layout must contain it even if it is normally hidden, or
   * bind throws.
   */
  @NonNull
  public final LinearLayout emptyPlaceholder;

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
   * Typed binding for the included toolbar rather than a bare View.
   */
  @NonNull
  public final ListbannerolbarBinding toolbarCustom;

  private ActivityListOfCompanyBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addbanner, @NonNull LinearLayout addcategory, @NonNull Button csvButton,
      @NonNull LinearLayout donlodtedata, @NonNull LinearLayout emptyPlaceholder,
      @NonNull Button excelButton, @NonNull GifImageView loading, @NonNull Button pdfButton,
      @NonNull RecyclerView recyclerViewmymyteam, @NonNull SearchView searchView,
      @NonNull ListbannerolbarBinding toolbarCustom) {
    this.rootView = rootView;
    this.addbanner = addbanner;
    this.addcategory = addcategory;
    this.csvButton = csvButton;
    this.donlodtedata = donlodtedata;
    this.emptyPlaceholder = emptyPlaceholder;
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
  public static ActivityListOfCompanyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListOfCompanyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only shapes layout params. When attachToParent is
    // true a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_list_of_company_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListOfCompanyBannerBinding bind(@NonNull View rootView) {
    // Records the id under lookup so that the failure path after the labeled block knows which
    // view is absent.
    int id;
    missingId: {
      id = R.id.addbanner;
      // findChildViewById scans the root's descendants, not the root itself, and returns null when
      // the id is absent.
      TextView addbanner = ViewBindings.findChildViewById(rootView, id);
      if (addbanner == null) {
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
      LinearLayout donlodtedata = ViewBindings.findChildViewById(rootView, id);
      if (donlodtedata == null) {
        break missingId;
      }

      id = R.id.emptyPlaceholder;
      // Checked in the same order as the constructor's parameters. A miss here skips every later
      // lookup.
      LinearLayout emptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaceholder == null) {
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
      // Obtained as a plain View since it is the root of an included layout, then turned into a
      // ListbannerolbarBinding.
      View toolbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }
      ListbannerolbarBinding binding_toolbarCustom = ListbannerolbarBinding.bind(toolbarCustom);

      // The cast requires the root of the layout to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new ActivityListOfCompanyBannerBinding((LinearLayout) rootView, addbanner, addcategory,
          csvButton, donlodtedata, emptyPlaceholder, excelButton, loading, pdfButton,
          recyclerViewmymyteam, searchView, binding_toolbarCustom);
    }
    // Only reached by a break. For example, when emptyPlaceholder is missing, id is
    // R.id.emptyPlaceholder and the message ends with package:id/emptyPlaceholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
