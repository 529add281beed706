/*
 * Writes a BackgroundColors value to a Parcel and reads it back as sixteen strings, each the
 * decimal form of one color's packed ULong value. Fields carry no tags, so create reads the
 * strings by position. Reordering, adding or removing a field in only one of the two methods
 * shifts every later color.
 */
package ru.evtatia.sdk.two_fa.parcelable

import android.os.Parcel
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parceler
import ru.evtatia.sdk.guiCompose.theme.BackgroundColors

internal object BackgroundColorsParceler : Parceler<BackgroundColors> {

    /**
     * Each readULong call consumes the next string. A missing string makes it throw
     * IllegalStateException, and a malformed one a NumberFormatException.
     */
    override fun create(parcel: Parcel): BackgroundColors = with(BackgroundColors.defaultColorsLight){ BackgroundColors(
        default = Color(parcel.readULong()),
        card = Color(parcel.readULong()),
        divider = Color(parcel.readULong()),
        border = Color(parcel.readULong()),
        ghost = Color(parcel.readULong()),
        tone = Color(parcel.readULong()),
        inverse = Color(parcel.readULong()),
        success = Color(parcel.readULong()),
        alert = Color(parcel.readULong()),
        ghostAlert = Color(parcel.readULong()),
        actionRipple = Color(parcel.readULong()),
        actionRippleInverse = Color(parcel.readULong()),
        white = Color(parcel.readULong()),
        black = Color(parcel.readULong()),
        cardInverse = Color(parcel.readULong()),
        iconBar =  Color(parcel.readULong()),
    )}

    /**
     * Strings are written because readULong parses strings; Color.value is a ULong, so toString
     * gives its unsigned decimal form.
     */
    override fun BackgroundColors.write(parcel: Parcel, flags: Int) {
        parcel.writeString(default.value.toString())
        parcel.writeString(card.value.toString())
        parcel.writeString(divider.value.toString())
        parcel.writeString(border.value.toString())
        parcel.writeString(ghost.value.toString())
        parcel.writeString(tone.value.toString())
        parcel.writeString(inverse.value.toString())
        parcel.writeString(success.value.toString())
        parcel.writeString(alert.value.toString())
        parcel.writeString(ghostAlert.value.toString())
        parcel.writeString(actionRipple.value.toString())
        parcel.writeString(actionRippleInverse.value.toString())
        parcel.writeString(white.value.toString())
        parcel.writeString(black.value.toString())
        parcel.writeString(cardInverse.value.toString())
        parcel.writeString(iconBar.value.toString())
    }
}
