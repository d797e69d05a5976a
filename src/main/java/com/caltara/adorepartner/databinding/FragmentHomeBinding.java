/*
 * Holds typed references to a layout's views so callers can reach them without their own lookups.
 * inflate builds the layout and passes its root to bind, which looks up each required child by id
 * in a fixed order. bind stops at the first absent child and throws a NullPointerException naming
 * it. The toolbar child is wrapped by HometolbarBinding, so that binding's own bind checks the
 * toolbar's inner views. Once built, every field is final and non-null, and getRoot returns the
 * LinearLayout the caller attaches or returns as the fragment's view.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caltara.adorepartner.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card1;

  @NonNull
  public final LinearLayout card2;

  @NonNull
  public final LinearLayout card3;

  @NonNull
  public final LinearLayout card4;

  @NonNull
  public final ImageButton facebookButton;

  @NonNull
  public final ImageButton instagramButton;

  @NonNull
  public final ImageButton leftNav;

  @NonNull
  public final GifImageView loading;

  @NonNull
  public final LinearLayout marqu1;

  @NonNull
  public final TextView marqutext;

  @NonNull
  public final ImageButton rightNav;

  @NonNull
  public final ViewPager2 sliderForService;

  /**
   * Nested binding for the included toolbar layout, reached through its own fields rather than as
   * a plain view.
   */
  @NonNull
  public final HometolbarBinding toolbarCustomh2;

  @NonNull
  public final TextView totalServicecount;

  @NonNull
  public final TextView totalcategorycount;

  @NonNull
  public final TextView totalfeedbackcount;

  @NonNull
  public final TextView totalleadscount;

  @NonNull
  public final ImageButton youtubeicon;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card1,
      @NonNull LinearLayout card2, @NonNull LinearLayout card3, @NonNull LinearLayout card4,
      @NonNull ImageButton facebookButton, @NonNull ImageButton instagramButton,
      @NonNull ImageButton leftNav, @NonNull GifImageView loading, @NonNull LinearLayout marqu1,
      @NonNull TextView marqutext, @NonNull ImageButton rightNav,
      @NonNull ViewPager2 sliderForService, @NonNull HometolbarBinding toolbarCustomh2,
      @NonNull TextView totalServicecount, @NonNull TextView totalcategorycount,
      @NonNull TextView totalfeedbackcount, @NonNull TextView totalleadscount,
      @NonNull ImageButton youtubeicon) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.facebookButton = facebookButton;
    this.instagramButton = instagramButton;
    this.leftNav = leftNav;
    this.loading = loading;
    this.marqu1 = marqu1;
    this.marqutext = marqutext;
    this.rightNav = rightNav;
    this.sliderForService = sliderForService;
    this.toolbarCustomh2 = toolbarCustomh2;
    this.totalServicecount = totalServicecount;
    this.totalcategorycount = totalcategorycount;
    this.totalfeedbackcount = totalfeedbackcount;
    this.totalleadscount = totalleadscount;
    this.youtubeicon = youtubeicon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to look up before searching, so a break leaves id
    // holding exactly the missing view's id for the message after the block. findChildViewById
    // returns a generic view, so a view with the right id but the wrong type fails with
    // ClassCastException at the assignment.
    missingId: {
      id = R.id.card1;
      LinearLayout card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      LinearLayout card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      LinearLayout card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      LinearLayout card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.facebookButton;
      ImageButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.instagramButton;
      ImageButton instagramButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramButton == null) {
        break missingId;
      }

      id = R.id.left_nav;
      ImageButton leftNav = ViewBindings.findChildViewById(rootView, id);
      if (leftNav == null) {
        break missingId;
      }

      id = R.id.loading;
      GifImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.marqu1;
      LinearLayout marqu1 = ViewBindings.findChildViewById(rootView, id);
      if (marqu1 == null) {
        break missingId;
      }

      id = R.id.marqutext;
      TextView marqutext = ViewBindings.findChildViewById(rootView, id);
      if (marqutext == null) {
        break missingId;
      }

      id = R.id.right_nav;
      ImageButton rightNav = ViewBindings.findChildViewById(rootView, id);
      if (rightNav == null) {
        break missingId;
      }

      id = R.id.sliderForService;
      ViewPager2 sliderForService = ViewBindings.findChildViewById(rootView, id);
      if (sliderForService == null) {
        break missingId;
      }

      id = R.id.toolbarCustomh2;
      // Looked up as a plain View because it is the root of an included layout;
      // HometolbarBinding.bind then checks that layout's own children and throws if any are
      // missing.
      View toolbarCustomh2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustomh2 == null) {
        break missingId;
      }
      HometolbarBinding binding_toolbarCustomh2 = HometolbarBinding.bind(toolbarCustomh2);

      id = R.id.totalServicecount;
      TextView totalServicecount = ViewBindings.findChildViewById(rootView, id);
      if (totalServicecount == null) {
        break missingId;
      }

      id = R.id.totalcategorycount;
      TextView totalcategorycount = ViewBindings.findChildViewById(rootView, id);
      if (totalcategorycount == null) {
        break missingId;
      }

      id = R.id.totalfeedbackcount;
      TextView totalfeedbackcount = ViewBindings.findChildViewById(rootView, id);
      if (totalfeedbackcount == null) {
        break missingId;
      }

      id = R.id.totalleadscount;
      TextView totalleadscount = ViewBindings.findChildViewById(rootView, id);
      if (totalleadscount == null) {
        break missingId;
      }

      id = R.id.youtubeicon;
      ImageButton youtubeicon = ViewBindings.findChildViewById(rootView, id);
      if (youtubeicon == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so the private constructor never
      // receives a null.
      return new FragmentHomeBinding((LinearLayout) rootView, card1, card2, card3, card4,
          facebookButton, instagramButton, leftNav, loading, marqu1, marqutext, rightNav,
          sliderForService, binding_toolbarCustomh2, totalServicecount, totalcategorycount,
          totalfeedbackcount, totalleadscount, youtubeicon);
    }
    // Reached only by a break. For example, if marqu1 is absent, id still holds R.id.marqu1 and
    // the message ends with that id's resource name, in the form package:id/marqu1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
