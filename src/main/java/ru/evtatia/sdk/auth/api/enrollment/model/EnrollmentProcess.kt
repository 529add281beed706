package ru.evtatia.sdk.auth.api.enrollment.model

import android.os.Parcelable
import org.threeten.bp.OffsetDateTime

/**
 * Base of the enrollment process steps (EnrollmentProcessAcceptTerms, EnrollmentProcessForceLogin):
 * the fields every step carries. Parcelable, so a step travels in fragment arguments.
 */
abstract class EnrollmentProcess : Parcelable {
    abstract val id: String
    abstract val expireAt: OffsetDateTime
    abstract val addToBackStack: Boolean
}
