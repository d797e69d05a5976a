/*
 * Holds twelve views of fragment_help as public final fields, three each of ImageView, TextView,
 * CardView and LinearLayout. They are set once in a constructor that a subclass calls after
 * mapping the layout. The inflate and bind overloads fill in DataBindingUtil's default component
 * when none is passed and leave inflation and lookup to the data binding runtime, casting its
 * result to this type.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

/**
 * Base binding for the help screen: three cards, each with an icon and a text; no variables.
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {
  /**
   * Unsuffixed; the other icons are iconImage1 and iconImage2.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView iconImage1;

  @NonNull
  public final ImageView iconImage2;

  /**
   * Digit count tells the types apart: text111card is a TextView, text11card a CardView, text1card
   * a LinearLayout, and likewise for 2 and 3.
   */
  @NonNull
  public final TextView text111card;

  @NonNull
  public final CardView text11card;

  @NonNull
  public final LinearLayout text1card;

  @NonNull
  public final TextView text222card;

  @NonNull
  public final CardView text22card;

  @NonNull
  public final LinearLayout text2card;

  @NonNull
  public final TextView text333card;

  @NonNull
  public final CardView text33card;

  @NonNull
  public final LinearLayout text3card;

  /**
   * Parameters follow this exact order. Several share a type, such as the three CardViews, so a
   * subclass passing them out of order still compiles but binds the wrong views.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView iconImage1, ImageView iconImage2, TextView text111card,
      CardView text11card, LinearLayout text1card, TextView text222card, CardView text22card,
      LinearLayout text2card, TextView text333card, CardView text33card, LinearLayout text3card) {
    // localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.text111card = text111card;
    this.text11card = text11card;
    this.text1card = text1card;
    this.text222card = text222card;
    this.text22card = text22card;
    this.text2card = text2card;
    this.text333card = text333card;
    this.text33card = text33card;
    this.text3card = text3card;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_help, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_help under root, attaching it only if attachToRoot is
    // true.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_help, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a root the inflated views receive no parent layout params and are not attached.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from fragment_help.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
