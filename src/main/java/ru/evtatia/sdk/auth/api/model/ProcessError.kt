package ru.evtatia.sdk.auth.api.model

import android.os.Parcelable

/**
 * Base of the errors a registration/login process ends with (RegistrationProcessError);
 * Parcelable, as its cases are @Parcelize objects.
 */
abstract class ProcessError : Parcelable
