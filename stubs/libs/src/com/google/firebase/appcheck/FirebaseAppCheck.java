/*
 * A stand-in for Firebase App Check's FirebaseAppCheck (com.google.firebase:firebase-appcheck),
 * because that library is not served here. Only what the app calls: one process-wide instance that
 * keeps the provider factory installed last. It issues no App Check tokens.
 */
package com.google.firebase.appcheck;

public class FirebaseAppCheck {

    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();

    private volatile AppCheckProviderFactory providerFactory;

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    /** Replaces the installed provider factory; a null factory is refused. */
    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        if (factory == null) throw new NullPointerException("factory");
        providerFactory = factory;
    }
}
