/*
 * Supplier that returns the value it was built with on every call; it is Serializable and
 * compares, hashes and prints by that value.
 */
package com.google.android.gms.internal.auth;

import java.io.Serializable;
import java.util.Arrays;

final class zzdn implements zzdj, Serializable {
    final Object zza;

    public zzdn(Object obj) {
        this.zza = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof zzdn) {
            Object value = this.zza;
            Object otherValue = ((zzdn) obj).zza;
            // The equals call needs this value non-null unless both hold the same reference.
            return value == otherValue || value.equals(otherValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A one-element array hashes to 31 plus the value's hash, or 31 for null.
        return Arrays.hashCode(new Object[]{this.zza});
    }

    @Override
    public final String toString() {
        String valueText = this.zza.toString();
        StringBuilder sb = new StringBuilder(valueText.length() + 21);
        sb.append("Suppliers.ofInstance(");
        sb.append(valueText);
        sb.append(")");
        return sb.toString();
    }

    @Override // com.google.android.gms.internal.auth.zzdj
    public final Object zza() {
        return this.zza;
    }
}
