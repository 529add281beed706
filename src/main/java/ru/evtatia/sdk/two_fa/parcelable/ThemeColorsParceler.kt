/*
 * Carries a ThemeColors value through a Parcel as six decimal strings, one per tint color. The
 * reads in create must follow the write order exactly, because values are taken by position.
 */
package ru.evtatia.sdk.two_fa.parcelable

import android.os.Parcel
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parceler
import ru.evtatia.sdk.guiCompose.theme.ThemeColors

internal object ThemeColorsParceler : Parceler<ThemeColors> {

    override fun create(parcel: Parcel): ThemeColors = with(ThemeColors.defaultColorsLight){ ThemeColors(
        tint = Color(parcel.readULong()),
        tintFade = Color(parcel.readULong()),
        tintGhost = Color(parcel.readULong()),
        tintBg = Color(parcel.readULong()),
        tintCard = Color(parcel.readULong()),
        tintSelection = Color(parcel.readULong()),
    )}

    /**
     * These six strings form the last block of each YooColors record, after the type and
     * background blocks.
     */
    override fun ThemeColors.write(parcel: Parcel, flags: Int) {
        parcel.writeString(tint.value.toString())
        parcel.writeString(tintFade.value.toString())
        parcel.writeString(tintGhost.value.toString())
        parcel.writeString(tintBg.value.toString())
        parcel.writeString(tintCard.value.toString())
        parcel.writeString(tintSelection.value.toString())
    }
}
