/*
 * Wraps the views of a layout: three image buttons, a ViewPager2, a TabLayout and an included
 * toolbar wrapped by Tolbarhome1Binding. inflate builds the layout and hands its root to bind,
 * which resolves each required child by id and throws a NullPointerException naming the first id
 * it cannot find. The instance is built only after all six lookups succeed, so its final fields
 * are never null.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caltara.adorepartner.R;

public final class FragmentHomeFragment1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton facebookButton1;

  @NonNull
  public final ImageButton instagramButton1;

  @NonNull
  public final ViewPager2 sliderForService;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding of the included toolbar; its own bind has already checked the toolbar's
   * children.
   */
  @NonNull
  public final Tolbarhome1Binding toolbarCustomhome1;

  @NonNull
  public final ImageButton youtubeicon1;

  private FragmentHomeFragment1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageButton facebookButton1, @NonNull ImageButton instagramButton1,
      @NonNull ViewPager2 sliderForService, @NonNull TabLayout tabLayout,
      @NonNull Tolbarhome1Binding toolbarCustomhome1, @NonNull ImageButton youtubeicon1) {
    this.rootView = rootView;
    this.facebookButton1 = facebookButton1;
    this.instagramButton1 = instagramButton1;
    this.sliderForService = sliderForService;
    this.tabLayout = tabLayout;
    this.toolbarCustomhome1 = toolbarCustomhome1;
    this.youtubeicon1 = youtubeicon1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, addView attaches
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_fragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFragment1Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, after a break, it names the view that was missing.
    missingId: {
      id = R.id.facebookButton1;
      ImageButton facebookButton1 = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton1 == null) {
        break missingId;
      }

      id = R.id.instagramButton1;
      ImageButton instagramButton1 = ViewBindings.findChildViewById(rootView, id);
      if (instagramButton1 == null) {
        break missingId;
      }

      id = R.id.sliderForService;
      ViewPager2 sliderForService = ViewBindings.findChildViewById(rootView, id);
      if (sliderForService == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarCustomhome1;
      // Found as a plain View and then wrapped, so a missing child inside the toolbar fails in
      // Tolbarhome1Binding.bind rather than here.
      View toolbarCustomhome1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCustomhome1 == null) {
        break missingId;
      }
      Tolbarhome1Binding binding_toolbarCustomhome1 = Tolbarhome1Binding.bind(toolbarCustomhome1);

      id = R.id.youtubeicon1;
      ImageButton youtubeicon1 = ViewBindings.findChildViewById(rootView, id);
      if (youtubeicon1 == null) {
        break missingId;
      }

      return new FragmentHomeFragment1Binding((LinearLayout) rootView, facebookButton1,
          instagramButton1, sliderForService, tabLayout, binding_toolbarCustomhome1, youtubeicon1);
    }
    // For a missing tabLayout, id still holds R.id.tabLayout and the message ends with its
    // resource name, such as package:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
