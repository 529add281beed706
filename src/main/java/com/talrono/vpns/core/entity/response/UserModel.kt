/*
 * Holds a user profile decoded with kotlinx.serialization, covering devices, subscriptions, DNS
 * entries and feature flags, and derives feature toggles and a device-limit check from those
 * fields.
 */
package com.talrono.vpns.core.entity.response

import com.talrono.vpns.core.entity.model.TrafficModel
import com.talrono.vpns.core.entity.response.dns.DnsItem
import com.talrono.vpns.core.entity.response.subscription.Subscription
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import unnamed.DateSerializer

/**
 * Fields with defaults may be absent from the JSON; unreadNotificationsCount reads the key unread,
 * and direct accepts either direct or vpnDirect.
 */
@Serializable
data class UserModel(
    var authDevices: Int?,
    val limitDevices: Int? = null,
    val coins: Int?,
    var devices: List<Device>?,
    val email: String?,
    val id: Long?,
    val image: String?,
    val inviteCode: String?,
    val isPromoCodeEntered: Boolean = true,
    var maxDevices: Int?,
    val name: String? = null,
    val subs: List<Subscription>?,
    val time: Long?,
    val isPremium: Boolean = false,
    val features: List<UserFeature> = emptyList(),
    @SerialName("unread")
    var unreadNotificationsCount: Int = 0,
    val premiumOnDevice: String? =  null,
    var dns: List<DnsItem>? = null,
    @JsonNames("vpnDirect")
    val direct: Boolean = false,
    @Serializable(with = DateSerializer::class)
    val createdAt: Date? = null,
    val role: TrafficModel?
) {

    object FeatureName {
        const val ADV_SETTINGS = "adv_setttings_enabled"
    }

    fun isAdvertisingChoiceEnabled(): Boolean {
        return isFeatureEnabled(FeatureName.ADV_SETTINGS)
    }

    /**
     * True if any entry has this name and is enabled, so an empty list gives false and a disabled
     * duplicate never hides an enabled one.
     */
    fun isFeatureEnabled(name: String) = features.any { it.name == name && it.enabled }

    fun isDeviceLimitExceeded(): Boolean {
        val limit = limitDevices ?: return false
        if (limit < 0) return false// negative number means unlimited
        // A missing count is taken as zero; with limit 3, four devices give true and three give
        // false.
        return (authDevices ?: 0) > limit
    }
}
