/*
 * Parcelable failure for interrupted I/O, with an optional message and an optional retryAfter
 * value that executeWithRetry passes to delay before repeating the call.
 */
package ru.evtatia.sdk.two_fa.exception

import android.os.Parcel
import android.os.Parcelable

data class ProcessingRequestFailure(
    val error: String? = null,
    val retryAfter: Int? = null
) : Failure() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(error)
        // A flag comes before the value because a parcel int cannot hold null: retryAfter 30 is
        // written as 1 then 30, and null as a lone 0.
        if (retryAfter == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(retryAfter)
        }
    }

    override fun describeContents(): Int  = 0

    companion object {

        @JvmField
        val CREATOR = object: Parcelable.Creator<ProcessingRequestFailure> {

            override fun createFromParcel(source: Parcel): ProcessingRequestFailure {
                return ProcessingRequestFailure(
                    error = source.readString(),
                    retryAfter = if (source.readInt() == 0) null else source.readInt()
                )
            }

            override fun newArray(size: Int): Array<ProcessingRequestFailure?> {
                return arrayOfNulls(size)
            }
        }
    }
}
