/*
 * Gives typed, non-null handles to the widgets of the registration layout: its text fields, three
 * AutoCompleteTextView pickers, two Spinners, a terms CheckBox, two upload ImageViews, four
 * TextViews, the submit Button and a ProgressBar. Callers get an instance through one of the
 * static inflate or bind methods. All of them end in the data binding library's inflateInternal or
 * bind for the same layout resource. The library builds the concrete subclass, whose constructor
 * passes each located view into the protected constructor here. No layout variable is declared, so
 * the class only exposes views.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

public abstract class ActivityAdoreRegistrationBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only by the constructor, so it keeps pointing at the
   * hierarchy this binding was created for; inflating again yields a new binding with new views.
   */
  @NonNull
  public final EditText aboutcompany;

  @NonNull
  public final EditText adharnumber;

  @NonNull
  public final CheckBox checkboxTermsConditions;

  @NonNull
  public final EditText companyname;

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

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final TextView hintCompanyimage;

  @NonNull
  public final TextView hintPasswordsizephoto;

  @NonNull
  public final TextView linkTermsConditions;

  @NonNull
  public final TextView loginsinup;

  @NonNull
  public final EditText managenameedit;

  @NonNull
  public final Spinner materialstatusSpinner;

  @NonNull
  public final AutoCompleteTextView multiSelectTrigger;

  @NonNull
  public final EditText pancard;

  @NonNull
  public final ImageView passwordsizephptoupload;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutoCompleteTextView stateSpinner;

  @NonNull
  public final Button submit;

  @NonNull
  public final ImageView uploadcompany;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track. The view arguments
   * are positional and follow the field order (ASCII order of the names, so editPin precedes
   * editmobile), not the layout order, so a new view has to be inserted at the same position in
   * the subclass's call.
   */
  protected ActivityAdoreRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText aboutcompany, EditText adharnumber,
      CheckBox checkboxTermsConditions, EditText companyname, AutoCompleteTextView districtSpinner,
      EditText dob, EditText editAddress, EditText editCity, EditText editPin, EditText editmobile,
      EditText email, EditText fathername, Spinner genderSpinner, TextView hintCompanyimage,
      TextView hintPasswordsizephoto, TextView linkTermsConditions, TextView loginsinup,
      EditText managenameedit, Spinner materialstatusSpinner,
      AutoCompleteTextView multiSelectTrigger, EditText pancard,
      ImageView passwordsizephptoupload, ProgressBar progressBar,
      AutoCompleteTextView stateSpinner, Button submit, ImageView uploadcompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutcompany = aboutcompany;
    this.adharnumber = adharnumber;
    this.checkboxTermsConditions = checkboxTermsConditions;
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
    this.linkTermsConditions = linkTermsConditions;
    this.loginsinup = loginsinup;
    this.managenameedit = managenameedit;
    this.materialstatusSpinner = materialstatusSpinner;
    this.multiSelectTrigger = multiSelectTrigger;
    this.pancard = pancard;
    this.passwordsizephptoupload = passwordsizephptoupload;
    this.progressBar = progressBar;
    this.stateSpinner = stateSpinner;
    this.submit = submit;
    this.uploadcompany = uploadcompany;
  }

  /**
   * Uses the app-wide default component. With attachToRoot true the new hierarchy is added to
   * root; otherwise root, which may be null, only supplies layout parameters for the inflated root
   * view.
   */
  @NonNull
  public static ActivityAdoreRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdoreRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the registration layout and returns the binding the library builds
    // for it, typed as this class.
    return ViewDataBinding.<ActivityAdoreRegistrationBinding>inflateInternal(inflater, R.layout.activity_adore_registration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityAdoreRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdoreRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdoreRegistrationBinding>inflateInternal(inflater, R.layout.activity_adore_registration, null, false, component);
  }

  /**
   * Expects the root view of an already inflated registration layout, for example one set by
   * setContentView.
   */
  public static ActivityAdoreRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdoreRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind, so the library can build the binding matching
    // that layout; the result is cast to this class.
    return (ActivityAdoreRegistrationBinding)bind(component, view, R.layout.activity_adore_registration);
  }
}
