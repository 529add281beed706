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

import androidx.credentials.Credential;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.PasswordCredential;
import androidx.credentials.PublicKeyCredential;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException;
import com.talrono.vpns.core.network.logic.PostAuthorizationSync;
import com.talrono.vpns.core.network.repository.CachingAccountRepository;
import com.talrono.vpns.core.preferences.AppPreferences;
import com.talrono.vpns.enums.SocialService;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

import unnamed.BaseViewModel;
import unnamed.ContextHolder;
import unnamed.SignatureBase;
import unnamed.SingleLiveEvent;

public abstract class BaseSocialViewModel extends BaseViewModel {
    public final SingleLiveEvent events;
    public CachingAccountRepository accountRepository;
    public ContextHolder contextHolder;
    public AppPreferences preferences;
    public PostAuthorizationSync postAuthorizationSync;
    public SignatureBase signatureBase;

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
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT,
                BaseSocialViewModelBlocks.authViaSocialService(this, token, socialService));
    }

    public final AppPreferences getAppPreferences() {
        AppPreferences appPreferences = this.preferences;
        if (appPreferences != null) {
            return appPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
        throw null;
    }

    /**
     * Checks the credential kind in this order: public key, password, then the custom type with a
     * Google ID token; any other kind goes to the final branch. Every error dialog uses the same
     * title string resource.
     */
    public final void handleCredentialResponse(GetCredentialResponse result) {
        result.getClass();
        Credential credential = result.getCredential();
        if (credential instanceof PublicKeyCredential) {
            String publicKey = ((PublicKeyCredential) credential).getAuthenticationResponseJson();
            Timber.Forest.d("PublicKeyCredential " + publicKey);
            String title = getResources().getString(2132017506);
            title.getClass();
            showDialog(title, "Public key credential not implemented");
            return;
        }

        if (credential instanceof PasswordCredential) {
            String title = getResources().getString(2132017506);
            title.getClass();
            showDialog(title, "Password credential not implemented");
            return;
        }

        if (credential instanceof CustomCredential) {
            String type = credential.getType();
            // A custom credential counts as Google only when its type string matches exactly; any
            // other custom type goes to the unexpected-type dialog below.
            if (type.equals("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL")) {
                try {
                    String idToken = BaseSocialViewModelBlocks.googleIdToken((Bundle) credential.getData());
                    authViaSocialService(idToken, SocialService.GOOGLE);
                } catch (GoogleIdTokenParsingException e) {
                    Timber.Forest.d("Received an invalid google id token response " + e);
                    String errorMessage = e.getMessage();
                    // A parse failure with a null message is only logged, and the user sees no
                    // dialog.
                    if (errorMessage != null) {
                        String title = getResources().getString(2132017506);
                        title.getClass();
                        showDialog(title, errorMessage);
                    }
                }
                return;
            }

            Timber.Forest.d("Unexpected type of credential");
            String title = getResources().getString(2132017506);
            title.getClass();
            showDialog(title, "Unexpected type of credential");
            return;
        }

        Timber.Forest.d("Unexpected type of credential");
        String title = getResources().getString(2132017506);
        title.getClass();
        showDialog(title, "Unexpected type of credential");
    }

    /**
     * Builds a request with a single Google ID option whose nonce comes from hashing a random
     * UUID, then starts the sign-in block for the given activity.
     */
    public final void onGoogleSignInClick(FragmentActivity activity) {
        try {
            // Sign-in needs cryptoUtils to be set; if it is not, the uninitialized-property error is
            // thrown and no request is built.
            if (this.signatureBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cryptoUtils");
                throw null;
            }

            String uuid = UUID.randomUUID().toString();
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = uuid.getBytes(Charsets.UTF_8);
            bytes.getClass();
            byte[] digest = md5.digest(bytes);
            digest.getClass();
            // The 16 MD5 bytes are joined with an empty separator, each rendered through
            // two lower-case hex digits.
            String nonce = ArraysKt.joinToString(digest, "", "", "", -1, "...",
                    b -> String.format("%02x", b));
            GetGoogleIdOption googleIdOption = BaseSocialViewModelBlocks.googleIdOption(nonce);
            ArrayList options = new ArrayList();
            options.add(googleIdOption);
            GetCredentialRequest request = new GetCredentialRequest(CollectionsKt.toList(options));

            // Unlike authViaSocialService, this passes no dispatcher, so the block runs on the
            // scope's own (main) dispatcher.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    BaseSocialViewModelBlocks.googleSignIn(activity, request, this));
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
