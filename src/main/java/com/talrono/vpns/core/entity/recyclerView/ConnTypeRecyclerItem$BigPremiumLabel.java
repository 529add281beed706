/*
 * Label item whose menu type is always ConnTypeMenuType.PREMIUM_LABEL and which is never
 * clickable; only text and defaultText come from the caller. equals, hashCode and toString cover
 * all four fields, so two labels with matching texts are equal.
 */
package com.talrono.vpns.core.entity.recyclerView;

import com.talrono.vpns.enums.ConnTypeMenuType;

import kotlin.random.RandomKt;

public final class ConnTypeRecyclerItem$BigPremiumLabel extends ConnTypeRecyclerItem {
   public final String text;
   /**
    * May be null, and hashCode maps null to 0. text, by contrast, is dereferenced directly and
    * must be non-null.
    */
   public final String defaultText;
   public final ConnTypeMenuType connType;
   public final boolean clickable;

   /**
    * Both arguments are stored as given. connType and clickable have no parameter, so they never
    * vary between instances.
    */
   public ConnTypeRecyclerItem$BigPremiumLabel(String text, String defaultText) {
      this.text = text;
      this.defaultText = defaultText;
      this.connType = ConnTypeMenuType.PREMIUM_LABEL;
      this.clickable = false;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ConnTypeRecyclerItem$BigPremiumLabel)) {
         return false;
      } else {
         ConnTypeRecyclerItem$BigPremiumLabel other = (ConnTypeRecyclerItem$BigPremiumLabel)o;
         if (!RandomKt.areEqual(this.text, other.text)) {
            return false;
         } else if (!RandomKt.areEqual(this.defaultText, other.defaultText)) {
            return false;
         } else if (this.connType != other.connType) {
            return false;
         } else {
            return this.clickable == other.clickable;
         }
      }
   }

   @Override
   public boolean getClickable() {
      return this.clickable;
   }

   @Override
   public ConnTypeMenuType getConnType() {
      return this.connType;
   }

   @Override
   public int hashCode() {
      int textHash = this.text.hashCode();
      int defaultTextHash;
      if (this.defaultText == null) {
         defaultTextHash = 0;
      } else {
         defaultTextHash = this.defaultText.hashCode();
      }

      // Worked case: a text hash of 5 and a null defaultText give (5 * 31 + 0) * 31 = 4805. The
      // result is then (4805 + connType hash) * 31 + 1237, since clickable is always false.
      int result = (textHash * 31 + defaultTextHash) * 31;
      int connTypeHash = this.connType.hashCode();
      return (result + connTypeHash) * 31 + Boolean.hashCode(this.clickable);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("BigPremiumLabel(text=");
      builder.append(this.text);
      builder.append(", defaultText=");
      builder.append(this.defaultText);
      builder.append(", connType=");
      builder.append(this.connType);
      builder.append(", clickable=");
      builder.append(this.clickable);
      builder.append(')');
      return builder.toString();
   }
}
