/*
 * Parcelable enrollment step like the accept-terms step, but it also carries a uid; Gson reads
 * every field by its serialized name, and Parcelize lets the object pass between Android
 * components.
 */
package ru.evtatia.sdk.auth.api.enrollment.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

@Parcelize
data class EnrollmentProcessForceLogin(
    @field:SerializedName("id") override val id: String,
    @field:SerializedName("expireAt") override val expireAt: OffsetDateTime,
    @field:SerializedName("addToBackStack") override val addToBackStack: Boolean,
    @field:SerializedName("uid") val uid: String
) : EnrollmentProcess(), Parcelable
