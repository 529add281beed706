/*
 * View binding for a FrameLayout root and two of its child views, all found by ID in bind.
 */
package unnamed;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class FrameLayoutBinding implements ViewBinding {
   @NonNull
   public final FrameLayout root;
   @NonNull
   public final View primaryView;
   @NonNull
   public final View secondaryView;

   public FrameLayoutBinding(@NonNull FrameLayout rootView, @NonNull View primaryView, @NonNull View secondaryView) {
      this.root = rootView;
      this.primaryView = primaryView;
      this.secondaryView = secondaryView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   /**
    * Looks up three IDs in order; the first is only checked for presence and not kept. id always
    * holds the ID being looked up, so the message names the first one missing. A root that is not
    * a FrameLayout fails the cast.
    */
   @NonNull
   public static FrameLayoutBinding bind(@NonNull View rootView) {
      int id = 2131361984;
      if (ViewBindings.findChildViewById(rootView, id) != null) {
         id = 2131362241;
         View primaryView = ViewBindings.findChildViewById(rootView, id);
         if (primaryView != null) {
            id = 2131362409;
            View secondaryView = ViewBindings.findChildViewById(rootView, id);
            if (secondaryView != null) {
               return new FrameLayoutBinding((FrameLayout) rootView, primaryView, secondaryView);
            }
         }
      }

      Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }
}
