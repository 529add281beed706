/*
 * Writes a YooColors value as three consecutive blocks of type, background and theme colors, 32
 * strings in all, and rebuilds it by reading the blocks in that same order.
 */
package ru.evtatia.sdk.two_fa.parcelable

import android.os.Parcel
import kotlinx.parcelize.Parceler
import ru.evtatia.sdk.guiCompose.theme.YooColors

internal object YooColorsParceler : Parceler<YooColors> {

    /**
     * Arguments are evaluated in source order, which keeps these reads aligned with the writes
     * below.
     */
    override fun create(parcel: Parcel): YooColors {
        return YooColors(
            type = TypeColorsParceler.create(parcel),
            background = BackgroundColorsParceler.create(parcel),
            theme = ThemeColorsParceler.create(parcel)
        )
    }

    override fun YooColors.write(parcel: Parcel, flags: Int) {
        with(TypeColorsParceler) { type.write(parcel, flags) }
        with(BackgroundColorsParceler) { background.write(parcel, flags) }
        with(ThemeColorsParceler) { theme.write(parcel, flags) }
    }
}
