/*
 * Gives typed access to a layout's eight cards and eight content texts, plus the ConstraintLayout
 * at its root. inflate creates the view tree and bind fills the fields. bind looks up the sixteen
 * children by id in order, cards 1 to 8 and then contents 1 to 8, and throws a
 * NullPointerException naming the first absent one. main is not searched for: bind casts the root
 * itself, so main and rootView hold the same object.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltara.adorepartner.R;

public final class FragmentInstructionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView faqCard1;

  @NonNull
  public final CardView faqCard2;

  @NonNull
  public final CardView faqCard3;

  @NonNull
  public final CardView faqCard4;

  @NonNull
  public final CardView faqCard5;

  @NonNull
  public final CardView faqCard6;

  @NonNull
  public final CardView faqCard7;

  @NonNull
  public final CardView faqCard8;

  @NonNull
  public final TextView faqContent1;

  @NonNull
  public final TextView faqContent2;

  @NonNull
  public final TextView faqContent3;

  @NonNull
  public final TextView faqContent4;

  @NonNull
  public final TextView faqContent5;

  @NonNull
  public final TextView faqContent6;

  @NonNull
  public final TextView faqContent7;

  @NonNull
  public final TextView faqContent8;

  /**
   * Set from the root view itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  private FragmentInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView faqCard1, @NonNull CardView faqCard2, @NonNull CardView faqCard3,
      @NonNull CardView faqCard4, @NonNull CardView faqCard5, @NonNull CardView faqCard6,
      @NonNull CardView faqCard7, @NonNull CardView faqCard8, @NonNull TextView faqContent1,
      @NonNull TextView faqContent2, @NonNull TextView faqContent3, @NonNull TextView faqContent4,
      @NonNull TextView faqContent5, @NonNull TextView faqContent6, @NonNull TextView faqContent7,
      @NonNull TextView faqContent8, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.faqCard1 = faqCard1;
    this.faqCard2 = faqCard2;
    this.faqCard3 = faqCard3;
    this.faqCard4 = faqCard4;
    this.faqCard5 = faqCard5;
    this.faqCard6 = faqCard6;
    this.faqCard7 = faqCard7;
    this.faqCard8 = faqCard8;
    this.faqContent1 = faqContent1;
    this.faqContent2 = faqContent2;
    this.faqContent3 = faqContent3;
    this.faqContent4 = faqContent4;
    this.faqContent5 = faqContent5;
    this.faqContent6 = faqContent6;
    this.faqContent7 = faqContent7;
    this.faqContent8 = faqContent8;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent, if any, only shapes layout
    // params. addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed. For example, if faqContent3 is missing, the eight cards and the
    // first two texts have already been found, id is R.id.faqContent3, and the message names it.
    missingId: {
      id = R.id.faqCard1;
      CardView faqCard1 = ViewBindings.findChildViewById(rootView, id);
      if (faqCard1 == null) {
        break missingId;
      }

      id = R.id.faqCard2;
      CardView faqCard2 = ViewBindings.findChildViewById(rootView, id);
      if (faqCard2 == null) {
        break missingId;
      }

      id = R.id.faqCard3;
      CardView faqCard3 = ViewBindings.findChildViewById(rootView, id);
      if (faqCard3 == null) {
        break missingId;
      }

      id = R.id.faqCard4;
      CardView faqCard4 = ViewBindings.findChildViewById(rootView, id);
      if (faqCard4 == null) {
        break missingId;
      }

      id = R.id.faqCard5;
      CardView faqCard5 = ViewBindings.findChildViewById(rootView, id);
      if (faqCard5 == null) {
        break missingId;
      }

      id = R.id.faqCard6;
      CardView faqCard6 = ViewBindings.findChildViewById(rootView, id);
      if (faqCard6 == null) {
        break missingId;
      }

      id = R.id.faqCard7;
      CardView faqCard7 = ViewBindings.findChildViewById(rootView, id);
      if (faqCard7 == null) {
        break missingId;
      }

      id = R.id.faqCard8;
      CardView faqCard8 = ViewBindings.findChildViewById(rootView, id);
      if (faqCard8 == null) {
        break missingId;
      }

      id = R.id.faqContent1;
      TextView faqContent1 = ViewBindings.findChildViewById(rootView, id);
      if (faqContent1 == null) {
        break missingId;
      }

      id = R.id.faqContent2;
      TextView faqContent2 = ViewBindings.findChildViewById(rootView, id);
      if (faqContent2 == null) {
        break missingId;
      }

      id = R.id.faqContent3;
      TextView faqContent3 = ViewBindings.findChildViewById(rootView, id);
      if (faqContent3 == null) {
        break missingId;
      }

      id = R.id.faqContent4;
      TextView faqContent4 = ViewBindings.findChildViewById(rootView, id);
      if (faqContent4 == null) {
        break missingId;
      }

      id = R.id.faqContent5;
      TextView faqContent5 = ViewBindings.findChildViewById(rootView, id);
      if (faqContent5 == null) {
        break missingId;
      }

      id = R.id.faqContent6;
      TextView faqContent6 = ViewBindings.findChildViewById(rootView, id);
      if (faqContent6 == null) {
        break missingId;
      }

      id = R.id.faqContent7;
      TextView faqContent7 = ViewBindings.findChildViewById(rootView, id);
      if (faqContent7 == null) {
        break missingId;
      }

      id = R.id.faqContent8;
      TextView faqContent8 = ViewBindings.findChildViewById(rootView, id);
      if (faqContent8 == null) {
        break missingId;
      }

      // No lookup is needed because this is the root view itself; a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Reached only when all sixteen lookups succeeded, so every field is non-null.
      return new FragmentInstructionsBinding((ConstraintLayout) rootView, faqCard1, faqCard2,
          faqCard3, faqCard4, faqCard5, faqCard6, faqCard7, faqCard8, faqContent1, faqContent2,
          faqContent3, faqContent4, faqContent5, faqContent6, faqContent7, faqContent8, main);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
