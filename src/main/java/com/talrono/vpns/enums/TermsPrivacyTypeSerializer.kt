package com.talrono.vpns.enums

import androidx.core.app.NavUtils

/**
 * Built from every TermsPrivacyType entry; the string repeats the enum's qualified name.
 */
internal object TermsPrivacyTypeSerializer : () -> Any {
    override fun invoke(): Any {
        return NavUtils.createSimpleEnumSerializer("com.talrono.vpns.enums.TermsPrivacyType", TermsPrivacyType.entries.toTypedArray())
    }
}
