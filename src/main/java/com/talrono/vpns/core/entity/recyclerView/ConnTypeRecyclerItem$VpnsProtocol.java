/*
 * Selectable protocol item holding a text, an optional defaultText, a mutable isSelected flag, a
 * caller-given ConnTypeMenuType and clickability. The constructor applies the defaultsMask
 * defaults before storing anything, and isLocked is always false. equals, hashCode and toString
 * cover all six fields, so toggling isSelected changes both equality and the hash.
 */
package com.talrono.vpns.core.entity.recyclerView;

import _COROUTINE._BOUNDARY$$ExternalSyntheticOutline0;

import com.talrono.vpns.enums.ConnTypeMenuType;

import kotlin.random.RandomKt;

public final class ConnTypeRecyclerItem$VpnsProtocol extends ConnTypeRecyclerItem {
   public final String text;
   public final String defaultText;
   /**
    * Mutable and read by equals and hashCode, so change it only on instances that are not held as
    * keys in hash-based collections.
    */
   public boolean isSelected;
   public final boolean isLocked;
   public final ConnTypeMenuType connType;
   public final boolean clickable;

   public ConnTypeRecyclerItem$VpnsProtocol(String text, String defaultText, boolean isSelected, ConnTypeMenuType connType, boolean clickable, int defaultsMask) {
      // Bits in defaultsMask mark arguments that fall back to their default values
      if ((defaultsMask & 2) != 0) {
         // Bit value 2 discards the passed defaultText and stores null instead.
         defaultText = null;
      }

      // Bit value 32 forces clickable to true whatever was passed, and no other bits are checked.
      // So mask 34 gives a null defaultText and a clickable item, while mask 0 keeps both
      // arguments.
      if ((defaultsMask & 32) != 0) {
         clickable = true;
      }

      this.text = text;
      this.defaultText = defaultText;
      this.isSelected = isSelected;
      // No parameter sets isLocked, so every instance has it false.
      this.isLocked = false;
      this.connType = connType;
      this.clickable = clickable;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ConnTypeRecyclerItem$VpnsProtocol)) {
         return false;
      } else {
         ConnTypeRecyclerItem$VpnsProtocol other = (ConnTypeRecyclerItem$VpnsProtocol)o;
         if (!RandomKt.areEqual(this.text, other.text)) {
            return false;
         } else if (!RandomKt.areEqual(this.defaultText, other.defaultText)) {
            return false;
         } else if (this.isSelected != other.isSelected) {
            return false;
         } else if (this.isLocked != other.isLocked) {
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

      // defaultText contributes 0 when null, but text must be non-null. Example: a text hash of 4
      // with a null defaultText starts the chain at (4 * 31 + 0) * 31 = 3844.
      int result = (textHash * 31 + defaultTextHash) * 31;
      result = _BOUNDARY$$ExternalSyntheticOutline0.m(this.isSelected, result, 31);
      result = _BOUNDARY$$ExternalSyntheticOutline0.m(this.isLocked, result, 31);
      // connType is dereferenced here, so a null connType makes hashCode throw. clickable is added
      // last without a trailing multiply.
      result = (this.connType.hashCode() + result) * 31;
      return result + Boolean.hashCode(this.clickable);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("VpnsProtocol(text=");
      builder.append(this.text);
      builder.append(", defaultText=");
      builder.append(this.defaultText);
      builder.append(", isSelected=");
      builder.append(this.isSelected);
      builder.append(", isLocked=");
      builder.append(this.isLocked);
      builder.append(", connType=");
      builder.append(this.connType);
      builder.append(", clickable=");
      builder.append(this.clickable);
      builder.append(')');
      return builder.toString();
   }
}
