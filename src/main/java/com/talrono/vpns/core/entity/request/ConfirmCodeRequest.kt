/*
 * Confirmation request holding an email plus an optional password, code and partner, usable as
 * serializable data or an Android Parcel.
 */
package com.talrono.vpns.core.entity.request

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.auth.zzb

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmCodeRequest(
    val email: String,
    var password: String? = null,
    var code: String? = null,
    var partner: String? = null
) : Parcelable {
    companion object {
        /**
         * CREATOR comes from zzb(8) and must read the fields in the order that writeToParcel
         * writes them.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmCodeRequest> = zzb(8)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable fields are written as they are.
        out.writeString(email)
        out.writeString(password)
        out.writeString(code)
        out.writeString(partner)
    }
}
