/*
 * Holds a row layout's root ConstraintLayout with its two text views and switch as fields. The
 * static bind method looks up the three children from a root view in a fixed order and builds the
 * binding only when all are found. getRoot returns that same root.
 */
package unnamed;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

public final class ToggleRowBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final MaterialTextView primaryText;

   @NonNull
   public final MaterialTextView secondaryText;

   @NonNull
   public final MaterialSwitch toggle;

   public ToggleRowBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView primaryText, @NonNull MaterialTextView secondaryText, @NonNull MaterialSwitch toggle) {
      this.root = root;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.toggle = toggle;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   @NonNull
   public static ToggleRowBinding bind(@NonNull View rootView) {
      // Tracks which child view is being looked up, for the error message
      int id = 2131362209;
      // Each lookup runs only if the one before it returned non-null, so id always holds the first
      // child that came back null.
      MaterialTextView primaryText = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362209);
      if (primaryText != null) {
         id = 2131362210;
         MaterialTextView secondaryText = (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362210);
         if (secondaryText != null) {
            id = 2131363023;
            MaterialSwitch toggle = (MaterialSwitch) ViewBindings.findChildViewById(rootView, 2131363023);
            if (toggle != null) {
               // The root view itself is cast here, so a root that is not a ConstraintLayout fails
               // with ClassCastException.
               return new ToggleRowBinding((ConstraintLayout) rootView, primaryText, secondaryText, toggle);
            }
         }
      }
      // Reached only after a null lookup. For example, with the switch missing, id is 2131363023
      // and its resource name goes into the message.
      Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }
}
