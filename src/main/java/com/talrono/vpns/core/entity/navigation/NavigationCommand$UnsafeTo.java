/*
 * Navigation command with the same shape as NavigationCommand$To: a NavDirections target plus a
 * clearBackStack flag fixed at false by the constructor. Only its class sets it apart, and equals
 * checks that class, so an instance can only equal another UnsafeTo.
 */
package com.talrono.vpns.core.entity.navigation;

import androidx.navigation.NavDirections;

import kotlin.random.RandomKt;

public final class NavigationCommand$UnsafeTo extends NavigationCommand {
   public final NavDirections direction;
   public final boolean clearBackStack;

   public NavigationCommand$UnsafeTo(NavDirections direction) {
      this.direction = direction;
      this.clearBackStack = false;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof NavigationCommand$UnsafeTo)) {
         return false;
      } else {
         NavigationCommand$UnsafeTo other = (NavigationCommand$UnsafeTo)o;
         if (!RandomKt.areEqual(this.direction, other.direction)) {
            return false;
         } else {
            return this.clearBackStack == other.clearBackStack;
         }
      }
   }

   @Override
   public int hashCode() {
      // With clearBackStack always false, a direction hash of 3 gives 3 * 31 + 1237 = 1330.
      // direction must be non-null or this throws.
      return this.direction.hashCode() * 31 + Boolean.hashCode(this.clearBackStack);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("UnsafeTo(direction=");
      builder.append(this.direction);
      builder.append(", clearBackStack=");
      builder.append(this.clearBackStack);
      builder.append(')');
      return builder.toString();
   }
}
