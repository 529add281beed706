/*
 * View binding for a FrameLayout root and two of its child views, all found by ID in bind.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class FrameLayoutBinding implements pr5 {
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
      if (ViewFinder.g(id, rootView) != null) {
         id = 2131362241;
         View primaryView = ViewFinder.g(id, rootView);
         if (primaryView != null) {
            id = 2131362409;
            View secondaryView = ViewFinder.g(id, rootView);
            if (secondaryView != null) {
               return new FrameLayoutBinding((FrameLayout) rootView, primaryView, secondaryView);
            }
         }
      }

      Unreachable.m("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }
}
