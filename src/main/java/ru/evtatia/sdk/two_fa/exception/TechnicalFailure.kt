/*
 * Parcelable catch-all failure for exceptions the resolver does not classify, holding only the
 * optional message.
 */
package ru.evtatia.sdk.two_fa.exception

import android.os.Parcel
import android.os.Parcelable

data class TechnicalFailure(
    val error: String? = null
) : Failure() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This one nullable string is the whole parcel layout, and createFromParcel reads it back
        // from the same slot.
        dest.writeString(error)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object: Parcelable.Creator<TechnicalFailure> {

            override fun createFromParcel(source: Parcel): TechnicalFailure {
                return TechnicalFailure(error = source.readString())
            }

            override fun newArray(size: Int): Array<TechnicalFailure?> {
                return arrayOfNulls(size)
            }
        }
    }
}
