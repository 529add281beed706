/*
 * Navigation command that goes back to one fixed destination. Every instance targets
 * R.id.mainHostFragment, so all instances are equal and share one hash.
 */
package com.talrono.vpns.core.entity.navigation;

import com.talrono.vpns.R;

public final class NavigationCommand$BackTo extends NavigationCommand {
   public final int destinationId;

   public NavigationCommand$BackTo() {
      this.destinationId = R.id.mainHostFragment;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof NavigationCommand$BackTo)) {
         return false;
      } else {
         return this.destinationId == ((NavigationCommand$BackTo)o).destinationId;
      }
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the int itself, so the hash is just the resource id.
      return Integer.hashCode(this.destinationId);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("BackTo(destinationId=");
      builder.append(this.destinationId);
      builder.append(')');
      return builder.toString();
   }
}
