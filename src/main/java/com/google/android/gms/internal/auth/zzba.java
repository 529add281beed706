/*
 * Rebuilds a zzaz from a parcel by reading fields until the end offset returned by
 * ZipUtil.validateObjectHeader, then constructs it from an int, a String and a byte array;
 * newArray supplies typed arrays.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.multidex.ZipUtil;

public final class zzba implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ZipUtil.validateObjectHeader(parcel);
        byte[] bArr = null;
        String str = null;
        int i = 0;
        // The loop is bounded by this object's end offset, not the parcel's end, so data that
        // follows the object is left unread.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int as the field id; ids 1 to 3
            // fill the fields, any other id is skipped, and fields absent from the parcel keep
            // their defaults of 0 and null.
            switch ((char) readInt) {
                case 1:
                    i = ZipUtil.readInt(parcel, readInt);
                    break;
                case 2:
                    str = ZipUtil.createString(parcel, readInt);
                    break;
                case 3:
                    bArr = ZipUtil.createByteArray(parcel, readInt);
                    break;
                default:
                    ZipUtil.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ZipUtil.ensureAtEnd(parcel, validateObjectHeader);
        return new zzaz(i, str, bArr);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzaz[i];
    }
}
