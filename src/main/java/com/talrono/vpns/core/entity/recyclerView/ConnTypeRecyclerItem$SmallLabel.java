/*
 * Label item holding only a text. Its menu type is fixed to ConnTypeMenuType.DEFAULT_LABEL and it
 * is never clickable, so two SmallLabels are equal exactly when their texts match under
 * RandomKt.areEqual.
 */
package com.talrono.vpns.core.entity.recyclerView;

import com.talrono.vpns.enums.ConnTypeMenuType;

import kotlin.random.RandomKt;

public final class ConnTypeRecyclerItem$SmallLabel extends ConnTypeRecyclerItem {
   public final String text;
   public final ConnTypeMenuType connType;
   public final boolean clickable;

   /**
    * connType and clickable take no argument, so every SmallLabel shares the same values for them.
    */
   public ConnTypeRecyclerItem$SmallLabel(String text) {
      this.text = text;
      this.connType = ConnTypeMenuType.DEFAULT_LABEL;
      this.clickable = false;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ConnTypeRecyclerItem$SmallLabel)) {
         return false;
      } else {
         ConnTypeRecyclerItem$SmallLabel other = (ConnTypeRecyclerItem$SmallLabel)o;
         if (!RandomKt.areEqual(this.text, other.text)) {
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
      // text is dereferenced without a null check, so a null text makes hashCode throw
      // NullPointerException.
      int textHash = this.text.hashCode();
      int connTypeHash = this.connType.hashCode();
      // With a text hash of 2, this gives (2 * 31 + connType hash) * 31, and then
      // Boolean.hashCode(false), which is 1237, is added as the last term.
      int result = (textHash * 31 + connTypeHash) * 31;
      return result + Boolean.hashCode(this.clickable);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("SmallLabel(text=");
      builder.append(this.text);
      builder.append(", connType=");
      builder.append(this.connType);
      builder.append(", clickable=");
      builder.append(this.clickable);
      builder.append(')');
      return builder.toString();
   }
}
