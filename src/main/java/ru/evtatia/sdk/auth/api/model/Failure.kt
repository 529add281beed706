package ru.evtatia.sdk.auth.api.model

import android.os.Parcelable

/**
 * Base of the auth failures: a Throwable, so it can travel in a failed Result, and Parcelable,
 * so screens can keep it in their state.
 */
abstract class Failure : Exception(), Parcelable
