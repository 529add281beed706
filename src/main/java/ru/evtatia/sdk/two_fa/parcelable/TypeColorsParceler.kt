/*
 * Carries a TypeColors value through a Parcel as ten decimal strings, primary first and disable
 * last, and rebuilds it from the same sequence. The layout depends only on position, so both
 * methods must list the fields in the same order. This block comes first in each YooColors record.
 */
package ru.evtatia.sdk.two_fa.parcelable

import android.os.Parcel
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parceler
import ru.evtatia.sdk.guiCompose.theme.TypeColors

internal object TypeColorsParceler : Parceler<TypeColors> {

    /**
     * Reading consumes exactly ten strings, so a parcel that holds fewer makes readULong throw
     * before the object is built.
     */
    override fun create(parcel: Parcel): TypeColors = with(TypeColors.defaultColorsLight) {TypeColors(
        primary = Color(parcel.readULong()),
        secondary = Color(parcel.readULong()),
        ghost = Color(parcel.readULong()),
        inverse = Color(parcel.readULong()),
        secondaryInverse = Color(parcel.readULong()),
        ghostInverse = Color(parcel.readULong()),
        success = Color(parcel.readULong()),
        alert = Color(parcel.readULong()),
        black = Color(parcel.readULong()),
        disable = Color(parcel.readULong()),
    )}

    /**
     * A color's value is an unsigned 64-bit number, so toString yields at most twenty digits and
     * keeps every bit across the round trip.
     */
    override fun TypeColors.write(parcel: Parcel, flags: Int) {
        parcel.writeString(primary.value.toString())
        parcel.writeString(secondary.value.toString())
        parcel.writeString(ghost.value.toString())
        parcel.writeString(inverse.value.toString())
        parcel.writeString(secondaryInverse.value.toString())
        parcel.writeString(ghostInverse.value.toString())
        parcel.writeString(success.value.toString())
        parcel.writeString(alert.value.toString())
        parcel.writeString(black.value.toString())
        parcel.writeString(disable.value.toString())
    }
}
