/*
 * Holds a news list that kotlinx.serialization decodes from the "data" field, and lets it pass
 * between Android components as a Parcelable. The outer response writes the list length, then each
 * story's fields in turn. Its Parcel constructor reads that length and rebuilds each story through
 * StoryNews's Parcel constructor, so writer and readers must keep the same field order.
 */
package com.talrono.vpns.core.entity.response.whatNews

import android.os.Parcel
import android.os.Parcelable
import com.talrono.vpns.core.entity.response.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WhatNewsResponse(
    @SerialName("data")
    val newsList : List<StoryNews>
) : BaseResponse() , Parcelable{
    @Serializable
    data class StoryNews(
        val content : String,
        @SerialName("created_at")
        val createdAt : String,
        val enabled : Boolean,
        val id : Int,
        val language : String,
        val location : String,
        val platform : Int,
        val role : String,
        @SerialName("updated_at")
        val updatedAt : String,
        val version : String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(content)
            parcel.writeString(createdAt)
            // A Boolean is stored as an int, 1 for true and 0 for false; the reader turns any
            // nonzero value back into true.
            parcel.writeInt(if (enabled) 1 else 0)
            parcel.writeInt(id)
            parcel.writeString(language)
            parcel.writeString(location)
            parcel.writeInt(platform)
            parcel.writeString(role)
            parcel.writeString(updatedAt)
            parcel.writeString(version)
        }

        companion object CREATOR : Parcelable.Creator<StoryNews> {
            override fun createFromParcel(parcel: Parcel): StoryNews {
                return StoryNews(parcel)
            }

            override fun newArray(size: Int): Array<StoryNews?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Reads the ten values in exactly the order writeToParcel wrote them; each !! throws
         * NullPointerException if a string slot holds null.
         */
        constructor(parcel : Parcel) : this (
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
            )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write the list of StoryNews objects
        parcel.writeInt(newsList.size)
        // Stories are written inline, not through writeParcelable, so no class name is stored and
        // the reader must call StoryNews(parcel) directly.
        for ((index) in newsList.withIndex()) {
            newsList[index].writeToParcel(parcel, flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<WhatNewsResponse> {
        override fun createFromParcel(parcel: Parcel): WhatNewsResponse {
            return WhatNewsResponse(parcel)
        }

        override fun newArray(size: Int): Array<WhatNewsResponse?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * For two stories, this reads size 2, then calls StoryNews(parcel) twice, each consuming ten
     * values in order.
     */
    constructor(parcel : Parcel) : this (
        parcel.readInt().let { size ->
            ArrayList<StoryNews>(size).apply {
                for (i in 0 until size) {
                    add(StoryNews(parcel))
                }
            }
        }
    )

}
