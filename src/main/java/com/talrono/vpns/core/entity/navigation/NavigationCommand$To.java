/*
 * Navigation command carrying a NavDirections target and a clearBackStack flag that the
 * constructor always sets to false. Because both command classes are final, the instanceof check
 * means a To never equals an UnsafeTo, even with the same direction.
 */
package com.talrono.vpns.core.entity.navigation;

import androidx.navigation.NavDirections;

import kotlin.random.RandomKt;

public final class NavigationCommand$To extends NavigationCommand {
   public final NavDirections direction;
   public final boolean clearBackStack;

   public NavigationCommand$To(NavDirections direction) {
      this.direction = direction;
      this.clearBackStack = false;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof NavigationCommand$To)) {
         return false;
      } else {
         NavigationCommand$To other = (NavigationCommand$To)o;
         if (!RandomKt.areEqual(this.direction, other.direction)) {
            return false;
         } else {
            return this.clearBackStack == other.clearBackStack;
         }
      }
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode(false) is 1237, so a direction hashing to 10 yields 10 * 31 + 1237 =
      // 1547. A null direction makes this line throw NullPointerException.
      return this.direction.hashCode() * 31 + Boolean.hashCode(this.clearBackStack);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("To(direction=");
      builder.append(this.direction);
      builder.append(", clearBackStack=");
      builder.append(this.clearBackStack);
      builder.append(')');
      return builder.toString();
   }
}
