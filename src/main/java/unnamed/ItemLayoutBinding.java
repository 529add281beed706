/*
 * View binding for a ConstraintLayout root holding an icon, a title and a subtitle, each found by
 * ID in bind.
 */
package unnamed;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

public final class ItemLayoutBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final AppCompatImageView iconView;
   @NonNull
   public final MaterialTextView titleView;
   @NonNull
   public final MaterialTextView subtitleView;

   public ItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconView, @NonNull MaterialTextView titleView, @NonNull MaterialTextView subtitleView) {
      this.root = rootView;
      this.iconView = iconView;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   /**
    * Looks up four IDs in order and stops at the first null. The Guideline must be present but is
    * not stored. id is reassigned before each lookup, so a root with an icon and a title but no
    * Guideline reports the Guideline's ID in the message. Each cast throws ClassCastException if
    * the view found has another type.
    */
   @NonNull
   public static ItemLayoutBinding bind(@NonNull View rootView) {
      int id = 2131361985;
      AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView != null) {
         id = 2131362131;
         MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
         if (titleView != null) {
            id = 2131362264;
            if ((Guideline) ViewBindings.findChildViewById(rootView, id) != null) {
               id = 2131363077;
               MaterialTextView subtitleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
               if (subtitleView != null) {
                  return new ItemLayoutBinding((ConstraintLayout) rootView, iconView, titleView, subtitleView);
               }
            }
         }
      }

      Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }
}
