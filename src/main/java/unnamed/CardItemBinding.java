/*
 * Wraps a card layout's root and the child views the code uses, so callers reach them through
 * typed fields instead of repeated lookups. The static bind method looks up every required child
 * of an inflated root by resource ID, checks that each one exists and has the expected widget
 * type, and then builds the holder. getRoot returns the card itself. A missing child ends binding
 * with a failure that names the absent ID.
 */
package unnamed;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import com.talrono.vpns.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialButton itemClearButton;

  @NonNull
  public final MaterialButton itemSelectButton;

  @NonNull
  public final MaterialTextView textViewInfo;

  @NonNull
  public final MaterialTextView textViewLabel;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * The parameter order differs from the field order, so callers pass the title and info views
   * before the select button, image, label and clear button.
   */
  public CardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton actionButton, @NonNull MaterialTextView textViewTitle,
      @NonNull MaterialTextView textViewInfo, @NonNull MaterialButton itemSelectButton,
      @NonNull AppCompatImageView imageView, @NonNull MaterialTextView textViewLabel,
      @NonNull MaterialButton itemClearButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.textViewTitle = textViewTitle;
    this.textViewInfo = textViewInfo;
    this.itemSelectButton = itemSelectButton;
    this.imageView = imageView;
    this.textViewLabel = textViewLabel;
    this.itemClearButton = itemClearButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so a failed lookup can still name the view that
    // was missing.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below; only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_help_button;
      // The help button container and the barrier further down are looked up only to require that
      // they exist; neither is kept in the binding.
      ConstraintLayout actionHelpButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionHelpButton == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      MaterialTextView textViewInfo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.itemSelectButton;
      MaterialButton itemSelectButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (itemSelectButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      MaterialTextView textViewLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.itemClearButton;
      MaterialButton itemClearButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (itemClearButton == null) {
        break missingId;
      }

      id = R.id.guideline_button_view_zone;
      Barrier guidelineButtonViewZone = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (guidelineButtonViewZone == null) {
        break missingId;
      }

      // The root itself is cast, so binding a root that is not a MaterialCardView fails with
      // ClassCastException.
      return new CardItemBinding((MaterialCardView) rootView, actionButton, textViewTitle,
          textViewInfo, itemSelectButton, imageView, textViewLabel, itemClearButton);
    }
    // Turns the numeric ID into its resource name for the failure message; the null return is
    // reached only if the failure call returns.
    String missingId = rootView.getResources().getResourceName(id);
    Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
