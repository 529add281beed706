package com.google.firebase.auth

import android.os.Parcel
import android.os.Parcelable

import com.talrono.vpns.core.entity.request.ConfirmCodeRequest

// One creator serving several parcel types; classId selects which type is read. Only
// ConfirmCodeRequest (classId 8) is created through it, so every id reads that type.
@Suppress("UNCHECKED_CAST")
class zzb<T>(@JvmField val classId: Int) : Parcelable.Creator<T> {
    /**
     * Reads the fields in the order ConfirmCodeRequest.writeToParcel writes them: email,
     * password, code, partner. Only email must be non-null.
     */
    override fun createFromParcel(parcel: Parcel): T {
        return ConfirmCodeRequest(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) as T
    }

    override fun newArray(i: Int): Array<T?> {
        return arrayOfNulls<ConfirmCodeRequest>(i) as Array<T?>
    }
}
