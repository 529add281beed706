/*
 * Social sign-in providers; index is the number sent in UserSocialServiceRequest.service.
 */
package com.talrono.vpns.enums

enum class SocialService(val index: Int) {
    GOOGLE(1)
}
