/*
 * Rebuilds a zzbw from a parcel by reading fields up to the end offset from
 * ZipUtil.validateObjectHeader, then passes the version and string to zzbw's two-argument
 * constructor.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.multidex.ZipUtil;

public final class zzbx implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ZipUtil.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header int are the field id: 1 is the version, 2 the string,
            // and any other id is skipped; missing fields leave 0 and null.
            char c = (char) readInt;
            if (c == 1) {
                i = ZipUtil.readInt(parcel, readInt);
            } else if (c != 2) {
                ZipUtil.skipUnknownField(parcel, readInt);
            } else {
                str = ZipUtil.createString(parcel, readInt);
            }
        }
        ZipUtil.ensureAtEnd(parcel, validateObjectHeader);
        return new zzbw(i, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzbw[i];
    }
}
