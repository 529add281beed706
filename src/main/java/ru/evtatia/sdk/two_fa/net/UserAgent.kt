package ru.evtatia.sdk.two_fa.net

import android.os.Build

// <application name>.<target platform>/<application version> <running platform>/<OS version> <device class>
private val agentNamePattern = Regex("""^\S+\.\S+/\S+ \S+/\S+ \S+$""")

internal class UserAgent(
    isTablet: Boolean,
    application: String = "Evtatia.Android/1.1.1",
    @Suppress("SameParameterValue") platform: String = "Android/" + Build.VERSION.RELEASE
) {

    private val deviceType: String

    val name: String

    init {
        deviceType = if (isTablet) "Tablet" else "Phone"

        name = "$application $platform $deviceType"

        // Throws IllegalStateException on construction if the name breaks the pattern. With the
        // defaults the name reads like "Evtatia.Android/1.1.1 Android/13 Phone".
        check(agentNamePattern.matches(name)) {
            "Agent name must match the pattern: <application name>.<target platform>/<application version> " +
                    "<running platform>/<OS version> <device class>. For example: " +
                    "Yandex.Money.Android/4.17.0200 Android/8.0 Phone"
        }
    }
}
