/*
 * Exposes the twelve controls of activity_social_media_account as typed final fields: four text
 * fields, each with an update button and a delete button. ActivitySocialMediaAccountBindingImpl
 * finds the views and passes them to the protected constructor. Each overload without a component
 * argument forwards DataBindingUtil's default component. All inflation therefore ends in the two
 * inflateInternal calls, and all binding of existing views ends in one bind call.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

/**
 * Data binding for the social media links form with no variables: one text field and an update and a delete button per network.
 */
@SuppressWarnings("deprecation")
public abstract class ActivitySocialMediaAccountBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are in alphabetical order of name: delete buttons first,
   * then text fields, then update buttons.
   */
  @NonNull
  public final Button deleteButtonFacebook;

  @NonNull
  public final Button deleteButtonInstagram;

  @NonNull
  public final Button deleteButtonTwitter;

  @NonNull
  public final Button deleteButtonYouTube;

  @NonNull
  public final EditText socialEditInstagram;

  @NonNull
  public final EditText socialEditTwitter;

  @NonNull
  public final EditText socialEditYouTube;

  /**
   * This Facebook text field has no Edit in its name, unlike the other three; it pairs with
   * updateButtonFacebook and deleteButtonFacebook.
   */
  @NonNull
  public final EditText socialFacebook;

  @NonNull
  public final Button updateButtonFacebook;

  @NonNull
  public final Button updateButtonInstagram;

  @NonNull
  public final Button updateButtonTwitter;

  @NonNull
  public final Button updateButtonYouTube;

  /**
   * Parameter order must match the order in which the subclass passes views; swapping two Button
   * arguments still compiles but wires the wrong control to a field.
   */
  protected ActivitySocialMediaAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteButtonFacebook, Button deleteButtonInstagram, Button deleteButtonTwitter,
      Button deleteButtonYouTube, EditText socialEditInstagram, EditText socialEditTwitter,
      EditText socialEditYouTube, EditText socialFacebook, Button updateButtonFacebook,
      Button updateButtonInstagram, Button updateButtonTwitter, Button updateButtonYouTube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButtonFacebook = deleteButtonFacebook;
    this.deleteButtonInstagram = deleteButtonInstagram;
    this.deleteButtonTwitter = deleteButtonTwitter;
    this.deleteButtonYouTube = deleteButtonYouTube;
    this.socialEditInstagram = socialEditInstagram;
    this.socialEditTwitter = socialEditTwitter;
    this.socialEditYouTube = socialEditYouTube;
    this.socialFacebook = socialFacebook;
    this.updateButtonFacebook = updateButtonFacebook;
    this.updateButtonInstagram = updateButtonInstagram;
    this.updateButtonTwitter = updateButtonTwitter;
    this.updateButtonYouTube = updateButtonYouTube;
  }

  @NonNull
  public static ActivitySocialMediaAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_social_media_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySocialMediaAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect and the layout gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySocialMediaAccountBinding>inflateInternal(inflater, R.layout.activity_social_media_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialMediaAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_social_media_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySocialMediaAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above called with a null parent and false.
    return ViewDataBinding.<ActivitySocialMediaAccountBinding>inflateInternal(inflater, R.layout.activity_social_media_account, null, false, component);
  }

  public static ActivitySocialMediaAccountBinding bind(@NonNull View view) {
    // Reuses the binding already stored on the view if there is one, or else creates one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySocialMediaAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_social_media_account.
    return (ActivitySocialMediaAccountBinding)bind(component, view, R.layout.activity_social_media_account);
  }
}
