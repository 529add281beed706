/*
 * Carries an installed app's package name, label, optional icon and three mutable flags, and makes
 * it Parcelable by hand: writeToParcel writes the fields in a fixed order and CREATOR reads them
 * back in that same order.
 */
package com.talrono.vpns.core.entity.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class InstalledAppModel(
    val packageName: String,
    val name: String,
    val icon: Bitmap?,
    var isSwitchSelected: Boolean,
    var isIndicationEnabled: Boolean,
    var isSwitcherEnabled: Boolean = false
) :
    Parcelable {

    /**
     * Booleans travel as ints, 1 for true and 0 for false, and the field order here must match
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeString(name)
        dest.writeParcelable(icon, flags)
        dest.writeInt(if (isSwitchSelected) 1 else 0)
        dest.writeInt(if (isIndicationEnabled) 1 else 0)
        dest.writeInt(if (isSwitcherEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstalledAppModel> = object : Parcelable.Creator<InstalledAppModel> {
            // readString()!! throws if a null name or package name arrives, and any nonzero int
            // reads back as true.
            override fun createFromParcel(parcel: Parcel): InstalledAppModel = InstalledAppModel(
                packageName = parcel.readString()!!,
                name = parcel.readString()!!,
                icon = parcel.readParcelable(InstalledAppModel::class.java.classLoader),
                isSwitchSelected = parcel.readInt() != 0,
                isIndicationEnabled = parcel.readInt() != 0,
                isSwitcherEnabled = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<InstalledAppModel?> = arrayOfNulls(size)
        }
    }
}
