/*
 * Gives typed references to the views of activity_list_of_company_offers_banner, including a
 * CompanyofferstolbarBinding for the included toolbar. inflate expands the layout with attaching
 * left to itself, then calls bind on the root. bind walks ten required ids in order, beginning
 * with addCompanyoffersyType, and creates the binding only when every lookup succeeds. A missing
 * view breaks out of the labeled block, and the id at which the walk stopped is turned into a
 * resource name for the NullPointerException message.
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

public final class ActivityListOfCompanyOffersBannerBinding implements ViewBinding {
  /**
   * Private root view, handed out by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCompanyoffersyType;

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
   * Binding for the included toolbar layout, giving typed access to its children.
   */
  @NonNull
  public final CompanyofferstolbarBinding toolbarCustom;

  private ActivityListOfCompanyOffersBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCompanyoffersyType, @NonNull LinearLayout addcategory,
      @NonNull Button csvButton, @NonNull LinearLayout donlodtedata, @NonNull Button excelButton,
      @NonNull GifImageView loading, @NonNull Button pdfButton,
      @NonNull RecyclerView recyclerViewmymyteam, @NonNull SearchView searchView,
      @NonNull CompanyofferstolbarBinding toolbarCustom) {
    this.rootView = rootView;
    this.addCompanyoffersyType = addCompanyoffersyType;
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
  public static ActivityListOfCompanyOffersBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListOfCompanyOffersBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the view is added
    // below. That addView throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_list_of_company_offers_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListOfCompanyOffersBannerBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up so the failure path can name it.
    int id;
    missingId: {
      id = R.id.addCompanyoffersyType;
      // Searches only the descendants of rootView and returns null when no view carries the id.
      TextView addCompanyoffersyType = ViewBindings.findChildViewById(rootView, id);
      if (addCompanyoffersyType == null) {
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
      // Read as a plain View because it is the root of an included layout, then bound through
      // CompanyofferstolbarBinding.bind.
      View toolbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustom == null) {
        break missingId;
      }
      CompanyofferstolbarBinding binding_toolbarCustom = CompanyofferstolbarBinding.bind(toolbarCustom);

      // Casts the root to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityListOfCompanyOffersBannerBinding((LinearLayout) rootView,
          addCompanyoffersyType, addcategory, csvButton, donlodtedata, excelButton, loading,
          pdfButton, recyclerViewmymyteam, searchView, binding_toolbarCustom);
    }
    // Reached only through a break. If recyclerViewmymyteam is absent, id holds
    // R.id.recyclerViewmymyteam and the message ends with package:id/recyclerViewmymyteam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
