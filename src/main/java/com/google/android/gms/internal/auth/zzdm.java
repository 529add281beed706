/*
 * Memoizing wrapper around a zzdj: the first zza call runs the delegate once under a lock, stores
 * the result in zzc and swaps a marker into zzb, after which calls return zzc without locking.
 */
package com.google.android.gms.internal.auth;

final class zzdm implements zzdj {
    // Marker put in place of the delegate once its value has been memoized.
    private static final zzdj zza = zzdl.zza;
    private Object zzc;
    /**
     * Volatile, so a thread that sees the marker also sees zzc, which is written before the
     * marker.
     */
    private volatile zzdj zzb;

    public zzdm(zzdj supplier) {
        this.zzb = supplier;
    }

    @Override
    public final String toString() {
        Object obj = this.zzb;
        // After memoizing, the stored value is shown instead of the marker.
        if (obj == zza) {
            String returnedText = String.valueOf(this.zzc);
            StringBuilder sb = new StringBuilder(returnedText.length() + 19);
            sb.append("<supplier that returned ");
            sb.append(returnedText);
            sb.append(">");
            obj = sb.toString();
        }
        String delegateText = String.valueOf(obj);
        StringBuilder result = new StringBuilder(delegateText.length() + 22);
        result.append("Suppliers.memoize(");
        result.append(delegateText);
        result.append(")");
        return result.toString();
    }

    @Override // com.google.android.gms.internal.auth.zzdj
    public final Object zza() {
        zzdj supplier = this.zzb;
        zzdj marker = zza;
        // Double-checked: the unlocked test skips the lock once memoized, and the recheck inside
        // stops two threads from both calling the delegate.
        if (supplier != marker) {
            synchronized (this) {
                if (this.zzb != marker) {
                    // If the delegate throws, neither field changes and the next call tries again;
                    // a null result is memoized like any other.
                    Object obj = this.zzb.zza();
                    this.zzc = obj;
                    this.zzb = marker;
                    return obj;
                }
            }
        }
        return this.zzc;
    }
}
