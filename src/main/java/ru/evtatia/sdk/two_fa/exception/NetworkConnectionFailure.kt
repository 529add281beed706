/*
 * Parcelable failure for socket, timeout and unknown-host errors, carrying only the optional
 * exception message.
 */
package ru.evtatia.sdk.two_fa.exception

import android.os.Parcel
import android.os.Parcelable

data class NetworkConnectionFailure(
    val error: String? = null
) : Failure() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(error)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object: Parcelable.Creator<NetworkConnectionFailure> {

            override fun createFromParcel(source: Parcel): NetworkConnectionFailure {
                // Reads back the single nullable string written by writeToParcel, so both sides
                // must change together.
                return NetworkConnectionFailure(error = source.readString())
            }

            override fun newArray(size: Int): Array<NetworkConnectionFailure?> {
                return arrayOfNulls(size)
            }
        }
    }
}
