/*
 * A stand-in for App Check's Play Integrity provider factory
 * (com.google.firebase:firebase-appcheck-playintegrity), because that library is not served here:
 * the one instance the app installs into FirebaseAppCheck.
 */
package com.google.firebase.appcheck.playintegrity;

import com.google.firebase.appcheck.AppCheckProviderFactory;

public class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {

    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }
}
