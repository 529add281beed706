/*
 * Wraps the dialog_ask_question layout in a typed holder that exposes the question text and two
 * buttons. inflate creates the tree and passes it to bind. bind looks up noButton, okButton and
 * questionTextView in that order and fails on the first one missing. Callers then read the public
 * final fields instead of calling findViewById.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class DialogAskQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final MaterialTextView questionTextView;

  public DialogAskQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton noButton, @NonNull MaterialButton okButton,
      @NonNull MaterialTextView questionTextView) {
    this.rootView = rootView;
    this.noButton = noButton;
    this.okButton = okButton;
    this.questionTextView = questionTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; parent
    // only supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAskQuestionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    // The labelled block gives every failed lookup one shared exit. A break skips the return and
    // falls through to the exception, with id set to the view that was missing.
    missingId: {
      id = R.id.noButton;
      MaterialButton noButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      MaterialTextView questionTextView =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Each child cast above likewise throws
      // ClassCastException if the XML declares another view type under the same ID.
      return new DialogAskQuestionBinding((ConstraintLayout) rootView, noButton, okButton,
          questionTextView);
    }
    // getResourceName turns the int ID into a package:id/name string for the message. If okButton
    // were absent, the text would end in ":id/okButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
