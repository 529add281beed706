/*
 * Wraps a Palette so it can travel as a Parcelable and hands both directions to PaletteParceler.
 * Android's Parcel machinery looks up the CREATOR field to rebuild instances.
 */
package ru.evtatia.sdk.two_fa.parcelable

import android.os.Parcel
import android.os.Parcelable
import ru.evtatia.sdk.guiCompose.theme.Palette

internal class PaletteParcelable(
    val value: Palette
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a public static field, the form the platform requires.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PaletteParcelable> = Creator()
    }

    class Creator : Parcelable.Creator<PaletteParcelable> {
        override fun createFromParcel(parcel: Parcel): PaletteParcelable {
            return PaletteParcelable(PaletteParceler.create(parcel))
        }

        override fun newArray(size: Int): Array<PaletteParcelable?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(PaletteParceler) {
            value.write(out, flags)
        }
    }
}
