/*
 * Which document the terms/privacy screen shows; passed as a navigation argument.
 */
package com.talrono.vpns.enums

import kotlinx.serialization.Serializable

@Serializable
enum class TermsPrivacyType {
    TERMS_OF_SERVICE,
    PRIVACY_POLICY
}
