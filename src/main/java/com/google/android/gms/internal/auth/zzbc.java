/*
 * Rebuilds a zzbb from a parcel: it walks the fields up to the end offset from
 * ZipUtil.validateObjectHeader, keeps the version, string and PendingIntent, and passes them to
 * zzbb's three-argument constructor.
 */
package com.google.android.gms.internal.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.multidex.ZipUtil;

public final class zzbc implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ZipUtil.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int as the field id; unknown ids
            // are skipped, so extra fields don't stop the read.
            switch ((char) readInt) {
                case 1:
                    i = ZipUtil.readInt(parcel, readInt);
                    break;
                case 2:
                    str = ZipUtil.createString(parcel, readInt);
                    break;
                case 3:
                    pendingIntent = (PendingIntent) ZipUtil.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                default:
                    ZipUtil.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ZipUtil.ensureAtEnd(parcel, validateObjectHeader);
        // If field 2 or 3 was absent it is still null here, and the zzbb constructor throws
        // NullPointerException; the version read from field 1 is not kept by that constructor.
        return new zzbb(i, str, pendingIntent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzbb[i];
    }
}
