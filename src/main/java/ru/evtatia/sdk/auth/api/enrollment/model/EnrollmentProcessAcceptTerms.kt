/*
 * Parcelable enrollment step with only the shared process fields (id, expiry time, back-stack
 * flag) it overrides from EnrollmentProcess; Gson fills each field from its serialized name.
 */
package ru.evtatia.sdk.auth.api.enrollment.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

@Parcelize
data class EnrollmentProcessAcceptTerms(
    @field:SerializedName("id") override val id: String,
    @field:SerializedName("expireAt") override val expireAt: OffsetDateTime,
    @field:SerializedName("addToBackStack") override val addToBackStack: Boolean
) : EnrollmentProcess(), Parcelable
