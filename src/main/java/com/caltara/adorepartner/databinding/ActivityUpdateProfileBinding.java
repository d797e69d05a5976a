/*
 * Holds typed references to the 22 views of the activity_update_profile form: twelve EditTexts,
 * two Spinners, three AutoCompleteTextViews, two ImageViews, two TextView labels and a submit
 * Button. The protected constructor fills the fields once with views that the concrete subclass
 * found by id, and nothing in this class changes them afterwards. The static inflate overloads all
 * reach inflateInternal with the layout id, and the bind overloads reach the base bind. Where no
 * component is given, DataBindingUtil's default component is filled in.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

/**
 * Data binding for the update profile form with no variables.
 */
@SuppressWarnings("deprecation")
public abstract class ActivityUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText aboutcompany;

  @NonNull
  public final EditText adharnumber;

  @NonNull
  public final ImageView companyimage;

  @NonNull
  public final EditText companyname;

  /**
   * Typed as AutoCompleteTextView despite the name, so callers use text and adapter methods on it,
   * not Spinner selection methods.
   */
  @NonNull
  public final AutoCompleteTextView districtSpinner;

  @NonNull
  public final EditText dob;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editCity;

  @NonNull
  public final EditText editPin;

  @NonNull
  public final EditText editmobile;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText fathername;

  /**
   * A real Spinner, unlike stateSpinner and districtSpinner, which are AutoCompleteTextViews.
   */
  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final TextView hintCompanyimage;

  @NonNull
  public final TextView hintPasswordsizephoto;

  @NonNull
  public final EditText managenameedit;

  @NonNull
  public final Spinner materialstatusSpinner;

  /**
   * Also an AutoCompleteTextView, so it shares the text-and-adapter API of the two dropdown fields
   * above.
   */
  @NonNull
  public final AutoCompleteTextView multiSelectTrigger;

  @NonNull
  public final EditText pancard;

  @NonNull
  public final ImageView photoprofile;

  @NonNull
  public final AutoCompleteTextView stateSpinner;

  @NonNull
  public final Button submit;

  /**
   * Parameters arrive in name order, with uppercase letters sorting before lowercase, not in
   * layout order. The subclass must pass each view in the matching position, because the types
   * cannot catch two EditTexts that have been swapped.
   */
  protected ActivityUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText aboutcompany, EditText adharnumber, ImageView companyimage, EditText companyname,
      AutoCompleteTextView districtSpinner, EditText dob, EditText editAddress, EditText editCity,
      EditText editPin, EditText editmobile, EditText email, EditText fathername,
      Spinner genderSpinner, TextView hintCompanyimage, TextView hintPasswordsizephoto,
      EditText managenameedit, Spinner materialstatusSpinner,
      AutoCompleteTextView multiSelectTrigger, EditText pancard, ImageView photoprofile,
      AutoCompleteTextView stateSpinner, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutcompany = aboutcompany;
    this.adharnumber = adharnumber;
    this.companyimage = companyimage;
    this.companyname = companyname;
    this.districtSpinner = districtSpinner;
    this.dob = dob;
    this.editAddress = editAddress;
    this.editCity = editCity;
    this.editPin = editPin;
    this.editmobile = editmobile;
    this.email = email;
    this.fathername = fathername;
    this.genderSpinner = genderSpinner;
    this.hintCompanyimage = hintCompanyimage;
    this.hintPasswordsizephoto = hintPasswordsizephoto;
    this.managenameedit = managenameedit;
    this.materialstatusSpinner = materialstatusSpinner;
    this.multiSelectTrigger = multiSelectTrigger;
    this.pancard = pancard;
    this.photoprofile = photoprofile;
    this.stateSpinner = stateSpinner;
    this.submit = submit;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a custom component only takes effect through the deprecated
    // overloads or DataBindingUtil directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_update_profile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add the returned root view to its own hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_update_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateProfileBinding>inflateInternal(inflater, R.layout.activity_update_profile, null, false, component);
  }

  public static ActivityUpdateProfileBinding bind(@NonNull View view) {
    // Passes the default component to the two-argument form, which resolves the binding registered
    // for this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUpdateProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_update_profile.
    return (ActivityUpdateProfileBinding)bind(component, view, R.layout.activity_update_profile);
  }
}
