/*
 * Parcelable holding a version int and a mutable String, written as fields 1 and 2 and read back
 * by zzbx.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.tracing.Trace;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzbw extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbw> CREATOR = new zzbx();
    String zzb;
    final int zza;

    /**
     * Starts at version 1 with a null string, which zza(String) can fill in later.
     */
    public zzbw() {
        this.zza = 1;
    }

    public zzbw(int i, String str) {
        this.zza = i;
        this.zzb = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = Trace.zza(20293, parcel);
        Trace.zzc(parcel, 1, 4);
        parcel.writeInt(this.zza);
        Trace.writeString(parcel, 2, this.zzb, false);
        Trace.zzb(headerStart, parcel);
    }

    /**
     * Sets the string and returns this, so the call can be chained onto construction.
     */
    public final zzbw zza(String str) {
        this.zzb = str;
        return this;
    }
}
