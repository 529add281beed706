/*
 * A stand-in for Firebase App Check's AppCheckProviderFactory (com.google.firebase:firebase-appcheck),
 * because that library is not served here: the type of what FirebaseAppCheck installs.
 */
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
}
