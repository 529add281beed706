/*
 * Holds a non-null String and PendingIntent with a fixed version of 1 and writes them to a parcel
 * as fields 1 to 3; zzbc reads them back and rebuilds the object through the three-argument
 * constructor.
 */
package com.google.android.gms.internal.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.tracing.Trace;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzbb extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbb> CREATOR = new zzbc();
    public final PendingIntent zzc;
    public final String zzb;
    final int zza;

    // The version argument is not stored; the version is always 1.
    public zzbb(int i, String str, PendingIntent pendingIntent) {
        this.zza = 1;
        // A null argument throws NullPointerException before construction finishes, so both fields
        // of a built instance are set.
        if (str != null) {
            this.zzb = str;
            if (pendingIntent != null) {
                this.zzc = pendingIntent;
                return;
            }
            throw new NullPointerException("null reference");
        }
        throw new NullPointerException("null reference");
    }

    public zzbb(String str, PendingIntent pendingIntent) {
        this(1, str, pendingIntent);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is handed back to Trace.zzb after the last field, pairing the
        // two calls around the field writes.
        int headerStart = Trace.zza(20293, parcel);
        // Field numbers 1, 2 and 3 must match the ids zzbc switches on.
        Trace.zzc(parcel, 1, 4);
        parcel.writeInt(this.zza);
        Trace.writeString(parcel, 2, this.zzb, false);
        Trace.writeParcelable(parcel, 3, this.zzc, i, false);
        Trace.zzb(headerStart, parcel);
    }
}
