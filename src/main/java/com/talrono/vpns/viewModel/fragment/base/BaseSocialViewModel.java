/*
 * Base view model for social sign-in. It builds a Google ID credential request, turns the returned
 * credential into an ID token and sends that token on for authorization. A Google ID token goes to
 * authViaSocialService; every other credential kind ends in an error dialog. The repository,
 * credential, preference, network and crypto helpers are public fields that must be set before
 * use.
 */
package com.talrono.vpns.viewModel.fragment.base;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException;
import com.talrono.vpns.core.network.logic.PostAuthorizationSync;
import com.talrono.vpns.core.network.repository.CachingAccountRepository;
import com.talrono.vpns.core.preferences.AppPreferences;
import com.talrono.vpns.enums.SocialService;

import java.security.MessageDigest;
import java.util.ArrayList;

import timber.log.Timber;

import unnamed.BaseViewModel;
import unnamed.ContextHolder;
import unnamed.SelectorFunction;
import unnamed.SignatureBase;
import unnamed.SingleLiveEvent;
import unnamed.StringHelper;
import unnamed.cd1;
import unnamed.gj2;
import unnamed.h75;
import unnamed.hm;
import unnamed.jz3;
import unnamed.l42;
import unnamed.l84;
import unnamed.m42;
import unnamed.n31;
import unnamed.n42;
import unnamed.o0;
import unnamed.ox0;
import unnamed.rh0;
import unnamed.tm;
import unnamed.uk0;
import unnamed.wx0;
import unnamed.xa3;
import unnamed.z31;

public abstract class BaseSocialViewModel extends BaseViewModel {
    public final SingleLiveEvent events;
    public CachingAccountRepository authRepository;
    public ContextHolder credentialManager;
    public AppPreferences appPreferences;
    public PostAuthorizationSync networkHelper;
    public SignatureBase cryptoUtils;

    public BaseSocialViewModel(Application application) {
        super(application);
        // Single-delivery event holder that subclasses and observers share.
        this.events = new SingleLiveEvent((byte) 1);
    }

    public final void authViaSocialService(String token, SocialService socialService) {
        token.getClass();
        // Loading is shown before the authorization block starts, so the screen shows loading
        // while the token is sent.
        showLoading();
        uk0 scope = tm.A(this);
        z31 dispatcher = cd1.a;
        xa3.C(scope, n31.f, null,
                new BaseSocialViewModel$authViaSocialService$1(this, token, socialService, null), 2);
    }

    public final AppPreferences getAppPreferences() {
        AppPreferences appPreferences = this.appPreferences;
        if (appPreferences != null) {
            return appPreferences;
        }
        gj2.I("appPreferences");
        throw null;
    }

    /**
     * Checks the credential kind in this order: public key, password, then the custom type with a
     * Google ID token; any other kind goes to the final branch. Every error dialog uses the same
     * title string resource.
     */
    public final void handleCredentialResponse(m42 result) {
        result.getClass();
        o0 credential = result.a;
        if (credential instanceof l84) {
            String publicKey = ((l84) credential).q;
            Timber.Forest.a(h75.k("PublicKeyCredential ", publicKey));
            String title = getResources2().getString(2132017506);
            title.getClass();
            showDialog(title, "Public key credential not implemented");
            return;
        }

        if (credential instanceof jz3) {
            String title = getResources2().getString(2132017506);
            title.getClass();
            showDialog(title, "Password credential not implemented");
            return;
        }

        if (credential instanceof wx0) {
            String type = (String) credential.o;
            // A custom credential counts as Google only when its type string matches exactly; any
            // other custom type goes to the unexpected-type dialog below.
            if (type.equals("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL")) {
                try {
                    String idToken = ox0.n((Bundle) credential.p).q;
                    authViaSocialService(idToken, SocialService.GOOGLE);
                } catch (GoogleIdTokenParsingException e) {
                    Timber.Forest.d("Received an invalid google id token response " + e);
                    String errorMessage = e.getMessage();
                    // A parse failure with a null message is only logged, and the user sees no
                    // dialog.
                    if (errorMessage != null) {
                        String title = getResources2().getString(2132017506);
                        title.getClass();
                        showDialog(title, errorMessage);
                    }
                }
                return;
            }

            Timber.Forest.d("Unexpected type of credential");
            String title = getResources2().getString(2132017506);
            title.getClass();
            showDialog(title, "Unexpected type of credential");
            return;
        }

        Timber.Forest.d("Unexpected type of credential");
        String title = getResources2().getString(2132017506);
        title.getClass();
        showDialog(title, "Unexpected type of credential");
    }

    /**
     * Builds a request with a single Google ID option whose nonce comes from hashing a random
     * UUID, then starts the sign-in block for the given activity.
     */
    public final void onGoogleSignInClick(FragmentActivity activity) {
        try {
            // Sign-in needs cryptoUtils to be set; if it is not, gj2.I is called and no request is
            // built.
            if (this.cryptoUtils == null) {
                gj2.I("cryptoUtils");
                throw null;
            }

            String uuid = StringHelper.randomUuid();
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = uuid.getBytes(rh0.a);
            bytes.getClass();
            byte[] digest = md5.digest(bytes);
            digest.getClass();
            // The 16 MD5 bytes are joined with an empty separator, each rendered through
            // SelectorFunction 23.
            String nonce = hm.z0(digest, "", new SelectorFunction((byte) 23), 30);
            n42 googleIdOption = new n42(nonce);
            ArrayList options = new ArrayList();
            options.add(googleIdOption);
            l42 request = new l42(kotlin.collections.a.c1(options));

            // Unlike authViaSocialService, this passes no n31.f context and uses 3 as the last
            // argument.
            xa3.C(tm.A(this), null, null,
                    new BaseSocialViewModel$onGoogleSingClick$1(activity, request, this, null), 3);
        } catch (Throwable throwable) {
            // MessageDigest.getInstance can throw the checked NoSuchAlgorithmException; it and any
            // other throwable leave the method unchanged, so the method needs no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
