/*
 * Holds one notification message that kotlinx.serialization can decode and Android can pass as a
 * Parcel. Creator rebuilds it by reading fields in the order writeToParcel writes them.
 */
package com.talrono.vpns.core.entity.response.notifications

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Message constructor(
    val body: String,
    val id: Int,
    val read: Boolean,
    val time: Long,
    val title: String,
    val bodyHtml: String?,
    val type: Int = 1,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeInt(id)
        // read is sent as an int, 1 for true and 0 for false, and createFromParcel treats any
        // nonzero value as true.
        parcel.writeInt(if (read) 1 else 0)
        parcel.writeLong(time)
        parcel.writeString(title)
        parcel.writeString(bodyHtml)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = Creator()
    }

    class Creator : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            // Arguments are read in the write order. Because body and title are non-null asserted,
            // a null string in either slot throws.
            return Message(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
