/*
 * Present-value optional: zzb reports true, zza returns the held value, and equality, hashing and
 * text all defer to that value.
 */
package com.google.android.gms.internal.auth;

final class zzdi extends zzdh {
    private final Object zza;

    /**
     * The value must be non-null, since equals, hashCode and toString call methods on it.
     */
    public zzdi(Object obj) {
        this.zza = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof zzdi) {
            return this.zza.equals(((zzdi) obj).zza);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed offset, so this hash differs from the bare value's hash.
        return this.zza.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String valueText = this.zza.toString();
        // Capacity 13 covers "Optional.of(" (12 characters) plus ")".
        StringBuilder sb = new StringBuilder(valueText.length() + 13);
        sb.append("Optional.of(");
        sb.append(valueText);
        sb.append(")");
        return sb.toString();
    }

    @Override // com.google.android.gms.internal.auth.zzdh
    public final Object zza() {
        return this.zza;
    }

    @Override // com.google.android.gms.internal.auth.zzdh
    public final boolean zzb() {
        return true;
    }
}
