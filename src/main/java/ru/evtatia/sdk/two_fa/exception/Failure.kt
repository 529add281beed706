package ru.evtatia.sdk.two_fa.exception

import android.os.Parcelable

/**
 * Base of the two-factor failures: a Throwable, so it can travel in a failed Result, and
 * Parcelable, so screens can keep it in their state.
 */
abstract class Failure : Exception(), Parcelable
