/*
 * Pushes one observed value into a view of the story fragment's binding. Kind 0 sets the image
 * from a resource id; kinds 1 to 3 set the title, first and second lines; every other kind sets
 * the third line. Each call returns Unit so the object can serve as a one-argument Kotlin
 * function.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

import com.talrono.vpns.ui.fragment.onboarding.StoryDisplayUniqueTextFragment;

public final class StoryTextUpdater implements Consumer1 {
   public final byte kind;
   public final StoryDisplayUniqueTextFragment fragment;

   public StoryTextUpdater(StoryDisplayUniqueTextFragment fragment, byte kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      BaseViewBindingFragment owner = this.fragment;
      ViewBinding binding;
      switch(kind) {
      case (byte)0:
         Integer imageRes = (Integer)value;
         binding = owner.binding;
         // getClass forces a NullPointerException here if the binding is null, before the cast or
         // any view is touched.
         binding.getClass();
         AppCompatImageView image = ((ViewBinding2) binding).image;
         // The value must be an Integer resource id; anything else fails the cast above before the
         // image changes.
         image.setImageResource(imageRes);
         return unit;
      case (byte)1:
         String title = (String)value;
         binding = owner.binding;
         binding.getClass();
         ((ViewBinding2) binding).titleText.setText(title);
         return unit;
      case (byte)2:
         String firstLine = (String)value;
         binding = owner.binding;
         binding.getClass();
         ((ViewBinding2) binding).firstText.setText(firstLine);
         return unit;
      case (byte)3:
         String secondLine = (String)value;
         binding = owner.binding;
         binding.getClass();
         ((ViewBinding2) binding).secondText.setText(secondLine);
         return unit;
      // Kind 4 and every unlisted kind, negative bytes included, set the third line.
      default:
         String thirdLine = (String)value;
         binding = owner.binding;
         binding.getClass();
         ((ViewBinding2) binding).thirdText.setText(thirdLine);
         return unit;
      }
   }
}
