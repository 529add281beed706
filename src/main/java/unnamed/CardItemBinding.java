/*
 * Wraps a card layout's root and the child views the code uses, so callers reach them through
 * typed fields instead of repeated lookups. The static bind method looks up every required child
 * of an inflated root by resource ID, checks that each one exists and has the expected widget
 * type, and then builds the holder. getRoot returns the card itself. A missing child ends binding
 * with a failure that names the absent ID.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CardItemBinding implements ViewBindingRoot {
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
      MaterialButton actionButton = (MaterialButton) ViewLookup.findChildViewById(id, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_help_button;
      // The help button container and the barrier further down are looked up only to require that
      // they exist; neither is kept in the binding.
      ConstraintLayout actionHelpButton = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (actionHelpButton == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = (MaterialTextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      MaterialTextView textViewInfo = (MaterialTextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.itemSelectButton;
      MaterialButton itemSelectButton = (MaterialButton) ViewLookup.findChildViewById(id, rootView);
      if (itemSelectButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      MaterialTextView textViewLabel = (MaterialTextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.itemClearButton;
      MaterialButton itemClearButton = (MaterialButton) ViewLookup.findChildViewById(id, rootView);
      if (itemClearButton == null) {
        break missingId;
      }

      id = R.id.guideline_button_view_zone;
      Barrier guidelineButtonViewZone = (Barrier) ViewLookup.findChildViewById(id, rootView);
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
    Unreachable.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
