/*
 * Writes a Palette as its light YooColors and then its dark YooColors, 32 strings each, and create
 * reads them back in the same order.
 */
package ru.evtatia.sdk.two_fa.parcelable

import android.os.Parcel
import kotlinx.parcelize.Parceler
import ru.evtatia.sdk.guiCompose.theme.Palette

internal object PaletteParceler : Parceler<Palette> {

    override fun create(parcel: Parcel): Palette {
        return Palette(
            light = YooColorsParceler.create(parcel),
            dark = YooColorsParceler.create(parcel)
        )
    }

    override fun Palette.write(parcel: Parcel, flags: Int) {
        with(YooColorsParceler) {
            light.write(parcel, flags)
            dark.write(parcel, flags)
        }
    }
}
