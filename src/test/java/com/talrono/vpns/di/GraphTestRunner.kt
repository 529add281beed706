package com.talrono.vpns.di

import org.robolectric.RobolectricTestRunner

/** Robolectric runner that puts the test "AndroidKeyStore" provider in place first. */
class GraphTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        FakeAndroidKeyStore.install()
    }
}
