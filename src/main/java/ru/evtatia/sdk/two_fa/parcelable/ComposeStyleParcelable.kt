package ru.evtatia.sdk.two_fa.parcelable

import android.os.Parcel

// Colors are stored as unsigned decimal strings
internal fun Parcel.readULong(): ULong = checkNotNull(readString()).toULong()
