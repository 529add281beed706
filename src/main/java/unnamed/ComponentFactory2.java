/*
 * Builds every object of two dependency graphs on demand, with one instance of this class per
 * binding and two small numbers fixed at construction picking the branch. Kind 0 was the camera
 * pipeline (thread pools and scopes, device access, metadata, sessions and backends), now moved to
 * CameraPipeComponentFactory (out of the build). Any other kind sends it to the application graph:
 * preferences, encrypted storage and its key, the HTTP client with its interceptor chain, proxy
 * and domain routing, native library loading, background work and the feature helpers. Each branch
 * pulls its inputs from the shared component held in numberOrListeners through that component's
 * own providers, so objects come into being in the order those get() calls reach them rather than
 * in any fixed sequence. Where a direct get() would lead back to the branch that asked, some
 * branches take a provider instead of a built value. Checked exceptions from any branch leave
 * get() unchanged through rethrow.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.work.impl.WorkManagerImpl;
import androidx.room.Room;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;
import androidx.work.WorkManager;
import com.talrono.vpns.core.network.interceptor.FingerprintInterceptor;
import com.talrono.vpns.core.network.interceptor.JwtInterceptor;
import com.talrono.vpns.core.network.interceptor.HuaweiInterceptor;
import com.talrono.vpns.core.network.interceptor.LanguageInterceptor;
import com.talrono.vpns.core.network.interceptor.PlatformInterceptor;
import com.talrono.vpns.core.utils.IntentUtils;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import com.talrono.vpns.core.advertise.AdvertiseManager;
import com.talrono.vpns.core.advertise.YandexInterstitialManager;
import com.talrono.vpns.core.db.SatoshiDatabase;
import com.talrono.vpns.core.fileManager.AssetsLoader;
import com.talrono.vpns.core.helper.AesHelper;
import com.talrono.vpns.core.helper.DownloadHelper;
import com.talrono.vpns.core.helper.FCMHelper;
import com.talrono.vpns.core.helper.GeoDataPreparer;
import com.talrono.vpns.core.helper.LocalSocksConfigHelper;
import com.talrono.vpns.core.helper.NetworkChangeHelper;
import com.talrono.vpns.core.helper.NotificationHelper;
import com.talrono.vpns.core.helper.ReferralDetectHelper;
import com.talrono.vpns.core.helper.SplashScreenHelper;
import com.talrono.vpns.core.helper.ViewAnimationHelper;
import com.talrono.vpns.core.helper.WorkerHelper;
import com.talrono.vpns.core.helper.XrayApi;
import com.talrono.vpns.core.helper.XrayBlockedSitesHelper;
import com.talrono.vpns.core.helper.XrayDnsRoutingHelper;
import com.talrono.vpns.core.helper.XrayRuntimeConfigHelper;
import com.talrono.vpns.core.helper.ZendeskInitHelper;
import com.talrono.vpns.core.jni.JNISystem;
import com.talrono.vpns.core.network.authenticator.JwtTokenAuthenticator;
import com.talrono.vpns.core.network.bootstrap.Bootstrap;
import com.talrono.vpns.core.network.bootstrap.BootstrapClient;
import com.talrono.vpns.core.network.encryption.EncryptionManager;
import com.talrono.vpns.core.network.interceptor.BypassInterceptor;
import com.talrono.vpns.core.network.interceptor.EncryptionInterceptor;
import com.talrono.vpns.core.network.logic.ConnectResponseHandler;
import com.talrono.vpns.core.network.logic.DedicatedServerUseCase;
import com.talrono.vpns.core.network.logic.PostAuthorizationSync;
import com.talrono.vpns.core.network.logic.SatoshiXConfigTester;
import com.talrono.vpns.core.network.provider.DomainProviderImpl;
import com.talrono.vpns.core.network.provider.ProxyProviderImpl;
import com.talrono.vpns.core.network.proxy.BackendRouteResolver;
import com.talrono.vpns.core.network.proxy.ProxyController;
import com.talrono.vpns.core.network.Endpoints;
import com.talrono.vpns.core.network.repository.CachingAccountRepository;
import com.talrono.vpns.core.network.repository.DedicatedServerRepository;
import com.talrono.vpns.core.network.repository.ServersRepository;
import com.talrono.vpns.core.network.repository.VpnSatoshiRepository;
import com.talrono.vpns.core.preferences.AppPreferences;
import com.talrono.vpns.core.purchases.HuaweiPurchaseModule;
import com.talrono.vpns.core.security.PlayIntegritySecure;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.crypto.KeyGenerator;


import kotlinx.serialization.json.Json;

import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

/**
 * One immutable provider per binding. All three fields are set once in the constructor, and get()
 * only reads them, so an instance can be handed around freely and asked again and again.
 */
public final class ComponentFactory2 implements Provider
{
    /**
     * Selects the graph. A value of 0 means numberOrListeners is a ComponentImpl and the camera
     * branches run; any other value means it is an AppComponent. A mismatched pairing fails with
     * ClassCastException at the first cast inside the chosen branch, not at construction.
     */
    public final byte kind;
    /**
     * The owning component, typed Object so that one class can serve both graphs. Every branch
     * casts it before reading its provider fields, its plain fields such as contextHolder, or
     * helper methods such as assetsLoader().
     */
    public final Object numberOrListeners;
    /**
     * Branch index within the chosen graph. The application switch handles 0 to 74 and the camera
     * switch handles 0 to 26; any other value ends in AssertionError on the first get(), not when
     * the object is created.
     */
    public final byte switch_value;


    /**
     * The index arrives as an int but is narrowed to a byte, so only -128 to 127 survive
     * unchanged. For example, 200 becomes -56, and like an out-of-range 75 it reaches the default
     * AssertionError. Note the argument order: component, index, then kind.
     */
    public ComponentFactory2(Object objects, int n, byte b) {
        this.kind = b;
        this.numberOrListeners = objects;
        this.switch_value = (byte) n;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable ex) throws T {
        // Because T is erased, the cast checks nothing, so the original throwable is thrown as it
        // is, checked or not. The method never returns normally; its RuntimeException return type
        // only lets callers write throw rethrow(...) where a value or a throw is expected.
        throw (T) ex;
    }

    /**
     * Each call runs a constructor or a factory call again, so every get() on this object yields a
     * new instance except where a branch returns a platform singleton or a config value. Any
     * sharing between branches depends on the component's providers.
     */
    @Override
    public Object get() {
        // The whole body is wrapped so that checked exceptions raised inside branches can leave a
        // method that declares none. Examples are the KeyStore and GeneralSecurityException paths
        // in case 3 and the keystore calls of the reset in case 1.
        try {
            switch (this.kind) {
                // Kind 0 (the camera graph) was moved to CameraPipeComponentFactory (not in the build).
                default: {
                    final byte switch_value = this.switch_value;
                    switch (switch_value) {
                        case 0: {
                            // Case 0 wraps the raw SharedPreferences and the shared Json instance.
                            // Most later branches fetch this through the component's
                            // appPreferences provider rather than building it themselves.
                            final SharedPreferences sharedPreferences = (SharedPreferences)((AppComponent) this.numberOrListeners).sharedPreferences.get();
                            final Json json = (Json)((AppComponent) this.numberOrListeners).json.get();
                            return new AppPreferences(sharedPreferences, json);
                        }
                        case 1: {
                            // Case 1 opens the encrypted preference store named by case 2, using
                            // the key object from case 3. If opening throws any Exception, it
                            // clears the stored preferences, deletes the file and removes the
                            // keystore entry, then tries exactly once more. A failure on that
                            // second attempt propagates out of get() through rethrow.
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            final String value = (String)((AppComponent) this.numberOrListeners).preferencesName.get();
                            final MasterKey masterKey = (MasterKey)((AppComponent) this.numberOrListeners).masterKeySpec.get();
                            try {
                                return EncryptedSharedPreferences.create(context, value, masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                            }
                            catch (Exception e) {
                                // The first failure is logged with its stack and then handled.
                                // Callers never see it unless the retry below also fails.
                                Timber.Forest.e(e);
                                try {
                                    // The file path is built by hand from the parent of the files
                                    // directory. With files at <root>/files and name N, the result
                                    // is <root>/shared_prefs/N.xml, the location the platform uses
                                    // for a named SharedPreferences file.
                                    final StringBuilder pathBuilder = new StringBuilder();
                                    pathBuilder.append(context.getFilesDir().getParent());
                                    pathBuilder.append("/shared_prefs/");
                                    pathBuilder.append(value);
                                    pathBuilder.append(".xml");
                                    final String path = pathBuilder.toString();
                                    final File file = new File(path);
                                    // The contents are first cleared through the normal
                                    // SharedPreferences API, with mode 0 being private. apply()
                                    // queues the write instead of waiting for it, and the file is
                                    // then deleted directly below.
                                    context.getSharedPreferences(value, 0).edit().clear().apply();
                                    String message;
                                    // The delete result is only logged, never checked. A false
                                    // return, or a missing file, still goes on to remove the key
                                    // and retry.
                                    if (file.exists()) {
                                        final boolean delete = file.delete();
                                        final StringBuilder deletedMessage = new StringBuilder();
                                        deletedMessage.append("EncryptedSharedPref: Shared pref file deleted=");
                                        deletedMessage.append(delete);
                                        deletedMessage.append("; path=");
                                        deletedMessage.append(file.getAbsolutePath());
                                        message = deletedMessage.toString();
                                    }
                                    else {
                                        final StringBuilder missingMessage = new StringBuilder();
                                        missingMessage.append("EncryptedSharedPref: Shared pref file non-existent; path=");
                                        missingMessage.append(file.getAbsolutePath());
                                        message = missingMessage.toString();
                                    }
                                    Timber.Forest.d(message, new Object[0]);
                                    // Removes the entry under the same alias that case 3 generates
                                    // its key under. A later run of case 3 would then find the
                                    // alias missing and create a fresh key. The keystore must be
                                    // loaded before entries can be deleted.
                                    final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                                    keyStore.load(null);
                                    keyStore.deleteEntry("_androidx_security_master_key_");
                                }
                                catch (Exception resetError) {
                                    final StringBuilder errorMessage = new StringBuilder();
                                    errorMessage.append("EncryptedSharedPref:  Error occurred while trying to reset shared pref=");
                                    errorMessage.append(resetError);
                                    Timber.Forest.d(errorMessage.toString(), new Object[0]);
                                }
                                // The retry reuses the same name and the same key object obtained
                                // before the reset. An exception here is not caught and leaves
                                // get().
                                return EncryptedSharedPreferences.create(context, value, masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                            }
                        }
                        case 2: {
                            // Case 2 supplies the fixed name that case 1 opens and resets.
                            // Changing it points the store at a different file and leaves the old
                            // one in place.
                            return "com.talrono.vpns.app.preferences";
                        }
                        case 3: {
                            // Case 3 builds an AES key spec, validates it field by field, and
                            // makes sure a key exists under its alias in the Android keystore. It
                            // returns an MasterKey naming that alias and spec. Case 1
                            // consumes it, and case 1's reset deletes the same alias.
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            try {
                                // Loads a keystore of the platform default type as an early probe.
                                // Only KeyStoreException is caught and logged; other exceptions
                                // from load(), such as IOException, propagate through get().
                                KeyStore.getInstance(KeyStore.getDefaultType()).load(null);
                            }
                            catch (KeyStoreException e) {
                                Timber.Forest.e(e, "Error occurred while trying to prepare the master key");
                            }
                            // The returned application context is not kept, so this line has no
                            // effect on the result.
                            context.getApplicationContext();
                            // Purpose 3 is encrypt combined with decrypt, as the purposes check
                            // below names it. The spec asks for GCM, no padding and 256 bits, and
                            // each check below compares against exactly these values.
                            final KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3).setBlockModes(new String[] { "GCM" }).setEncryptionPaddings(new String[] { "NoPadding" }).setKeySize(256).build();
                            if (spec != null) {
                                // A wrong size throws IllegalArgumentException directly. The other
                                // mismatches go through helper reporters followed by return null.
                                if (spec.getKeySize() != 256) {
                                    throw new IllegalArgumentException("invalid key size, want 256 bits got " + spec.getKeySize() + " bits");
                                }
                                // Arrays.equals requires exactly one block mode, GCM. For example,
                                // a spec with {"GCM", "CBC"} fails here even though it contains
                                // GCM.
                                if (!Arrays.equals(spec.getBlockModes(), new String[] { "GCM" })) {
                                    ErrorLogger.INSTANCE.fail("invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes()));
                                    return null;
                                }
                                if (spec.getPurposes() != 3) {
                                    ErrorLogger.INSTANCE.fail("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.getPurposes());
                                    return null;
                                }
                                if (!Arrays.equals(spec.getEncryptionPaddings(), new String[] { "NoPadding" })) {
                                    ErrorLogger.INSTANCE.fail("invalid padding mode, want NoPadding got " + Arrays.toString(spec.getEncryptionPaddings()));
                                    return null;
                                }
                                // This rejects specs that require user authentication for every
                                // use, meaning a validity of under 1 second. The builder above
                                // never turns authentication on, and its default is off, so this
                                // check passes for this spec.
                                if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                                    ErrorLogger.INSTANCE.fail("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                                    return null;
                                }
                                // The shared lock makes the alias check and the key generation one
                                // step. Two concurrent callers cannot both see the alias missing
                                // and generate twice.
                                final Object lock = KeyStoreLock.lock;
                                synchronized (lock) {
                                    final String keystoreAlias = spec.getKeystoreAlias();
                                    final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                                    keyStore.load(null);
                                    // An existing key is kept as it is, so the same key serves
                                    // across restarts. Only case 1's reset removes it and causes a
                                    // new one to be generated on a later run.
                                    if (!keyStore.containsAlias(keystoreAlias)) {
                                        try {
                                            final KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                                            keyGenerator.init(spec);
                                            keyGenerator.generateKey();
                                        }
                                        catch (ProviderException e) {
                                            // ProviderException is unchecked. Wrapping it in
                                            // GeneralSecurityException hands callers a checked
                                            // security error, which get()'s rethrow passes on
                                            // unchanged.
                                            throw new GeneralSecurityException(e.getMessage(), e);
                                        }
                                    }
                                }
                                // The alias is read back from the spec rather than repeated as a
                                // literal, so the returned key object always names the alias the
                                // spec was built with.
                                final String keystoreAlias = spec.getKeystoreAlias();
                                return new MasterKey.Builder(context, keystoreAlias).setKeyGenParameterSpec(spec).build();
                            }
                            ErrorLogger.INSTANCE.fail("KeyGenParameterSpec was null after build() check");
                            return null;
                        }
                        case 4: {
                            // The app's Json (SwitchFunction kind 28, out of the build, is this builder lambda).
                            return JsonKt.Json(Json.Default, (JsonBuilder config) -> {
                                config.setIgnoreUnknownKeys(true);
                                config.setPrettyPrint(true);
                                config.setExplicitNulls(false);
                                config.setEncodeDefaults(true);
                                return Unit.INSTANCE;
                            });
                        }
                        case 5: {
                            // Case 5 builds the integrity provider from the app context and the
                            // shared preferences. Case 60 is one consumer, through the component's
                            // playIntegrityProvider provider.
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            return new PlayIntegritySecure(context, appPreferences);
                        }
                        case 6: {
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            return new ConfigSettings(context);
                        }
                        case 7: {
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            // The API interface is created through the service locator's
                            // create(Class) and wrapped in VpnApiAdapter before it reaches the
                            // support helper. The helper therefore depends on the adapter, not on
                            // the raw interface.
                            final VpnApi vpnApi = (VpnApi)((Retrofit)((AppComponent) this.numberOrListeners).serviceLocator.get()).create(VpnApi.class);
                            return new ZendeskInitHelper(context, new VpnApiAdapter(vpnApi));
                        }
                        case 8: {
                            // Case 8 assembles the API client over the HTTP client from case 9 and
                            // the converter factory from case 31. Both come through the
                            // component's providers, so the client gets the full interceptor
                            // chain.
                            final OkHttpClient okHttpClient = (OkHttpClient)((AppComponent) this.numberOrListeners).okHttpClientProvider.get();
                            final Converter.Factory converterFactory = (Converter.Factory)((AppComponent) this.numberOrListeners).converterFactory.get();
                            final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                            retrofitBuilder.client(okHttpClient);
                            // The literal already ends in a slash, so the first branch is the one
                            // taken. The other branch appends one more slash, and the base URL
                            // passed on always ends with a separator.
                            retrofitBuilder.baseUrl(Endpoints.API_BASE_URL.endsWith("/") ? Endpoints.API_BASE_URL : Endpoints.API_BASE_URL + "/");
                            retrofitBuilder.addConverterFactory(converterFactory);
                            retrofitBuilder.addCallAdapterFactory(new CallAdapterFactory(null));
                            return retrofitBuilder.build();
                        }
                        case 9: {
                            // Case 9 builds the one HTTP client the API layer uses. The
                            // interceptors, authenticator and proxy controller all come from the
                            // component, and several of them, such as the authenticator and the
                            // encryption interceptor, hold the same proxy controller and bypass
                            // interceptor themselves.
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            final LanguageInterceptor requestInterceptor = (LanguageInterceptor)((AppComponent) this.numberOrListeners).requestInterceptor.get();
                            final ResponseInterceptor responseInterceptor = (ResponseInterceptor)((AppComponent) this.numberOrListeners).responseInterceptor.get();
                            final TlsConfig tlsConfig = (TlsConfig)((AppComponent) this.numberOrListeners).tlsConfig.get();
                            final ErrorInterceptor errorInterceptor = (ErrorInterceptor)((AppComponent) this.numberOrListeners).errorInterceptor.get();
                            final HuaweiInterceptor configInterceptor = (HuaweiInterceptor)((AppComponent) this.numberOrListeners).configInterceptor.get();
                            final HttpLoggingInterceptor httpLoggingInterceptor = (HttpLoggingInterceptor)((AppComponent) this.numberOrListeners).loggingInterceptor.get();
                            final JwtTokenAuthenticator jwtTokenAuthenticator = (JwtTokenAuthenticator)((AppComponent) this.numberOrListeners).jwtTokenAuthenticator.get();
                            final JwtInterceptor sessionInterceptor = (JwtInterceptor)((AppComponent) this.numberOrListeners).sessionInterceptor.get();
                            final BypassInterceptor bypassInterceptor = (BypassInterceptor)((AppComponent) this.numberOrListeners).bypassInterceptor.get();
                            final ProxyController proxyController = (ProxyController)((AppComponent) this.numberOrListeners).proxyController.get();
                            final EncryptionInterceptor encryptionInterceptor = (EncryptionInterceptor)((AppComponent) this.numberOrListeners).encryptionInterceptor.get();
                            // Connect, read and write each time out at 6000 ms, while a call
                            // timeout of 0 means OkHttp sets no limit on the whole call. Retries
                            // on connection failure are off, so a failed route reaches the
                            // interceptors and the caller instead of being repeated inside OkHttp.
                            // The proxy for each request is chosen by SocksProxySelector over the
                            // ProxyController.
                            final OkHttpClient.Builder authenticator = new OkHttpClient.Builder().connectTimeout(6000L, TimeUnit.MILLISECONDS).readTimeout(6000L, TimeUnit.MILLISECONDS).writeTimeout(6000L, TimeUnit.MILLISECONDS).callTimeout(0L, TimeUnit.MILLISECONDS).authenticator(jwtTokenAuthenticator).retryOnConnectionFailure(false).proxySelector(new SocksProxySelector(proxyController));
                            // OkHttp runs application interceptors in the order they were added on
                            // the way out and in reverse on the way back. The bypass interceptor
                            // therefore sees each request first and its response last, and the
                            // logging interceptor, added after the encryption interceptor, sees
                            // requests as the encryption interceptor passed them on. Reordering
                            // changes what each stage receives.
                            authenticator.addInterceptor(bypassInterceptor).addInterceptor(requestInterceptor).addInterceptor(responseInterceptor).addInterceptor(tlsConfig).addInterceptor(errorInterceptor).addInterceptor(configInterceptor).addInterceptor(new PlatformInterceptor(((AppComponent) this.numberOrListeners).contextHolder.context)).addInterceptor(new FingerprintInterceptor(appPreferences, () -> ((AppComponent) this.numberOrListeners).vpnSatoshiRepository())).addInterceptor(sessionInterceptor).addInterceptor(new TokenRefreshInterceptor(appPreferences)).addInterceptor(encryptionInterceptor).addInterceptor(httpLoggingInterceptor);
                            final OkHttpClient build = authenticator.build();
                            // The client is registered with CoroutineBridge after building. The
                            // same instance is returned, so registration and callers refer to one
                            // object.
                            CoroutineBridge.register(build);
                            return build;
                        }
                        case 10: {
                            return new LanguageInterceptor();
                        }
                        case 11: {
                            return new ResponseInterceptor();
                        }
                        case 12: {
                            // Case 12 builds TlsConfig from the context and the connectivity
                            // monitor of case 13. It is used both as an interceptor in case 9 and
                            // as a dependency of the authenticator, encryption interceptor and
                            // bootstrap client.
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            final ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor)((AppComponent) this.numberOrListeners).connectivityMonitor.get();
                            return new TlsConfig(context, connectivityMonitor);
                        }
                        case 13: {
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            return new ConnectivityMonitor(appPreferences);
                        }
                        case 14: {
                            return new ErrorInterceptor();
                        }
                        case 15: {
                            return new HuaweiInterceptor();
                        }
                        case 16: {
                            // Case 16 creates the logging interceptor and hands it to
                            // HttpLogConfig for setup before returning it. Case 9 adds it last in
                            // the chain.
                            final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                            HttpLogConfig.configureLogging(httpLoggingInterceptor);
                            return httpLoggingInterceptor;
                        }
                        case 17: {
                            // Case 17 gives the authenticator many of the same parts as the
                            // client: preferences, proxy controller, TLS config and bypass
                            // interceptor. It does not give it the client itself, so building it
                            // never needs case 9 to finish first.
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            final Json json = (Json)((AppComponent) this.numberOrListeners).json.get();
                            final ProxyController proxyController = (ProxyController)((AppComponent) this.numberOrListeners).proxyController.get();
                            final TlsConfig tlsConfig = (TlsConfig)((AppComponent) this.numberOrListeners).tlsConfig.get();
                            final BypassInterceptor bypassInterceptor = (BypassInterceptor)((AppComponent) this.numberOrListeners).bypassInterceptor.get();
                            final ContextConfig contextConfig = (ContextConfig)((AppComponent) this.numberOrListeners).contextConfig.get();
                            return new JwtTokenAuthenticator(appPreferences, json, proxyController, tlsConfig, bypassInterceptor, contextConfig);
                        }
                        case 18: {
                            // Case 18 builds the ProxyController that both the client's proxy
                            // selector and several interceptors consult. Its route resolver comes
                            // from case 19, which combines the domain, proxy and generated-domain
                            // providers.
                            final BackendRouteResolver backendRouteResolver = (BackendRouteResolver)((AppComponent) this.numberOrListeners).backendRouteResolver.get();
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            final BlockList blockList = (BlockList)((AppComponent) this.numberOrListeners).blockList.get();
                            final ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor)((AppComponent) this.numberOrListeners).connectivityMonitor.get();
                            final PlatformConfigProvider platformConfigProvider = (PlatformConfigProvider)((AppComponent) this.numberOrListeners).platformConfigProvider.get();
                            return new ProxyController(backendRouteResolver, appPreferences, blockList, connectivityMonitor, platformConfigProvider);
                        }
                        case 19: {
                            final DomainProviderImpl domainProviderImpl = (DomainProviderImpl)((AppComponent) this.numberOrListeners).domainProvider.get();
                            final ProxyProviderImpl proxyProviderImpl = (ProxyProviderImpl)((AppComponent) this.numberOrListeners).proxyProvider.get();
                            final DgaDomainProvider dgaDomainProvider = (DgaDomainProvider)((AppComponent) this.numberOrListeners).dgaDomainProvider.get();
                            return new BackendRouteResolver(domainProviderImpl, proxyProviderImpl, dgaDomainProvider);
                        }
                        case 20: {
                            // Case 20 builds a fresh DownloadHelper and AesHelper inline for the
                            // domain provider. These are not shared with case 22, which builds its
                            // own pair from the same component values.
                            final AssetsLoader assetsLoader = ((AppComponent) this.numberOrListeners).assetsLoader();
                            final Json json = (Json)((AppComponent) this.numberOrListeners).json.get();
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            final DownloadHelper downloadHelper = new DownloadHelper((ConnectivityMonitor)((AppComponent) this.numberOrListeners).connectivityMonitor.get());
                            final AesHelper aesHelper = new AesHelper((JNISystem)((AppComponent) this.numberOrListeners).jniSystem.get());
                            return new DomainProviderImpl(assetsLoader, json, appPreferences, downloadHelper, aesHelper);
                        }
                        case 21: {
                            // Case 21 creates the JNISystem object before loading the native
                            // library. The returned object therefore exists even if the code never
                            // reaches a successful load.
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            final JNISystem jniSystem = new JNISystem();
                            try {
                                // The first attempt uses the absolute path inside the app's native
                                // library directory, built from the application info.
                                System.load(context.getApplicationInfo().nativeLibraryDir + "/libhev-socks5-tunnel.so");
                            }
                            catch (Exception | UnsatisfiedLinkError e) {
                                // The fallback loads by short name, which the runtime maps to
                                // lib<name>.so on the library search path. If this also fails, its
                                // UnsatisfiedLinkError leaves get() through rethrow.
                                Timber.Forest.e(e);
                                System.loadLibrary("hev-socks5-tunnel");
                            }
                            return jniSystem;
                        }
                        case 22: {
                            final AssetsLoader assetsLoader = ((AppComponent) this.numberOrListeners).assetsLoader();
                            final Json json = (Json)((AppComponent) this.numberOrListeners).json.get();
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            final DownloadHelper downloadHelper = new DownloadHelper((ConnectivityMonitor)((AppComponent) this.numberOrListeners).connectivityMonitor.get());
                            final AesHelper aesHelper = new AesHelper((JNISystem)((AppComponent) this.numberOrListeners).jniSystem.get());
                            return new ProxyProviderImpl(assetsLoader, json, appPreferences, downloadHelper, aesHelper);
                        }
                        case 23: {
                            final PlatformConfigProvider platformConfigProvider = (PlatformConfigProvider)((AppComponent) this.numberOrListeners).platformConfigProvider.get();
                            return new DgaDomainProvider(platformConfigProvider);
                        }
                        case 24: {
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            return new PlatformConfigProvider(appPreferences);
                        }
                        case 25: {
                            return new BlockList();
                        }
                        case 26: {
                            // Case 26 builds the bypass interceptor from the proxy controller, the
                            // shared connection pool and a holder for the HTTP client.
                            final ProxyController proxyController = (ProxyController)((AppComponent) this.numberOrListeners).proxyController.get();
                            final ConnectionPool connectionPool = (ConnectionPool)((AppComponent) this.numberOrListeners).connectionPool.get();
                            // The provider field is taken itself, not its value. Case 9 fetches
                            // bypassInterceptor while building the client, so calling get() on the
                            // client provider here would lead back into building the client that
                            // is still waiting for this interceptor.
                            final Provider clientProvider = ((AppComponent) this.numberOrListeners).okHttpClientProvider;
                            final Lazy clientHolder;
                            // If the provider already implements Lazy, it is used
                            // directly. Otherwise it is wrapped by DoubleCheck.lazy, and
                            // requireNonNull throws NullPointerException at once if the field is
                            // null.
                            if ((Object) clientProvider instanceof Lazy) {
                                clientHolder = (Lazy) (Object) clientProvider;
                            }
                            else {
                                clientHolder = DoubleCheck.lazy((javax.inject.Provider) Objects.requireNonNull(clientProvider));
                            }
                            // BypassInterceptor takes the provider itself (javax.inject.Provider).
                            return new BypassInterceptor(proxyController, connectionPool, clientProvider);
                        }
                        case 27: {
                            // Case 27 makes a new pool each time it runs. Case 26 receives it
                            // through the component's connectionPool provider.
                            return new ConnectionPool();
                        }
                        case 28: {
                            // Case 28 combines the context with the file system helper from case
                            // 6. The authenticator in case 17 takes the result.
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            final ConfigSettings fileSystemHelper = (ConfigSettings)((AppComponent) this.numberOrListeners).fileSystemHelper.get();
                            return new ContextConfig(context, fileSystemHelper);
                        }
                        case 29: {
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            return new JwtInterceptor(appPreferences);
                        }
                        case 30: {
                            // Case 30 fetches Json twice: once for a new EncryptionManager built
                            // here and once as a separate constructor argument. The manager is
                            // built inline rather than taken from the component, and case 59
                            // builds another one of its own.
                            final Json json = (Json)((AppComponent) this.numberOrListeners).json.get();
                            final EncryptionManager encryptionManager = new EncryptionManager(json);
                            final Json requestJson = (Json)((AppComponent) this.numberOrListeners).json.get();
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            final ProxyController proxyController = (ProxyController)((AppComponent) this.numberOrListeners).proxyController.get();
                            final TlsConfig tlsConfig = (TlsConfig)((AppComponent) this.numberOrListeners).tlsConfig.get();
                            final JwtTokenAuthenticator jwtTokenAuthenticator = (JwtTokenAuthenticator)((AppComponent) this.numberOrListeners).jwtTokenAuthenticator.get();
                            final BypassInterceptor bypassInterceptor = (BypassInterceptor)((AppComponent) this.numberOrListeners).bypassInterceptor.get();
                            return new EncryptionInterceptor(encryptionManager, requestJson, appPreferences, proxyController, bypassInterceptor, tlsConfig, jwtTokenAuthenticator);
                        }
                        case 31: {
                            final Json json = (Json)((AppComponent) this.numberOrListeners).json.get();
                            // Case 31 binds the JSON converter to the application/json media type.
                            // Case 8 adds it to the API client as a converter factory.
                            return KotlinSerializationConverterFactory.create(json, MediaType.Companion.get("application/json"));
                        }
                        case 32: {
                            // Case 32 builds the worker helper from the WorkManager of case 33 and
                            // the resource provider of case 34. Case 35 builds a scheduler from
                            // the same WorkManager provider.
                            final WorkManager workManagerFactory = (WorkManager)((AppComponent) this.numberOrListeners).workManagerFactory.get();
                            final ResourceProvider resourceProvider = (ResourceProvider)((AppComponent) this.numberOrListeners).resourceProvider.get();
                            return new WorkerHelper(workManagerFactory, resourceProvider);
                        }
                        case 33: {
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            // Case 33 returns the platform WorkManager instance for this context,
                            // not a new object per call.
                            return WorkManagerImpl.getInstance(context);
                        }
                        case 34: {
                            return new ResourceProvider();
                        }
                        case 35: {
                            final WorkManager workManagerFactory = (WorkManager)((AppComponent) this.numberOrListeners).workManagerFactory.get();
                            return new DgaRefreshScheduler(workManagerFactory);
                        }
                        case 36: {
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            final InstalledAppsProvider systemBridge = (InstalledAppsProvider)((AppComponent) this.numberOrListeners).systemBridge.get();
                            // Case 36 combines the shared preferences with the system bridge of
                            // case 37.
                            return new SplitTunnelPreferencesMigrator(appPreferences, systemBridge);
                        }
                        case 37: {
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            return new InstalledAppsProvider(context);
                        }
                        case 38: {
                            // Case 38 returns the application's Resources from the held context
                            // directly.
                            return ((AppComponent) this.numberOrListeners).contextHolder.context.getResources();
                        }
                        case 39: {
                            // Cases 39, 41, 42, 44 and 46 each return a ComponentBinding that
                            // wraps this same factory with sub-index 0 to 4. The sub-index is the
                            // only difference between them.
                            return new ComponentBinding(this, (byte)0);
                        }
                        case 40: {
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            // Case 40 builds the database named cacheDatabase.db from the database
                            // class and calls create(), so every run of this case makes a new
                            // database object.
                            return (SatoshiDatabase) Room.databaseBuilder(context, SatoshiDatabase.class, "cacheDatabase.db").build();
                        }
                        case 41: {
                            return new ComponentBinding(this, (byte)1);
                        }
                        case 42: {
                            return new ComponentBinding(this, (byte)2);
                        }
                        case 43: {
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            return new GeoDataPreparer(context);
                        }
                        case 44: {
                            return new ComponentBinding(this, (byte)3);
                        }
                        case 45: {
                            return new DefaultProvider();
                        }
                        case 46: {
                            return new ComponentBinding(this, (byte)4);
                        }
                        case 47: {
                            final ViewAnimationHelper viewAnimationHelper = (ViewAnimationHelper)((AppComponent) this.numberOrListeners).viewAnimationHelper.get();
                            return new SplashScreenHelper(viewAnimationHelper);
                        }
                        case 48: {
                            return new ViewAnimationHelper();
                        }
                        case 49: {
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            // Case 49 builds the referral helper from the context and the shared
                            // preferences.
                            final ReferralDetectHelper referralDetectHelper = new ReferralDetectHelper(context, appPreferences);
                            return referralDetectHelper;
                        }
                        case 50: {
                            // Case 50 builds the ad manager over the interstitial manager of case
                            // 51 and the shared preferences.
                            final YandexInterstitialManager yandexInterstitialManager = (YandexInterstitialManager)((AppComponent) this.numberOrListeners).yandexInterstitialManager.get();
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            return new AdvertiseManager(yandexInterstitialManager, appPreferences);
                        }
                        case 51: {
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            return new YandexInterstitialManager(context);
                        }
                        case 52: {
                            return new IntentUtils();
                        }
                        case 53: {
                            // Case 53 creates the account API through the service locator, then
                            // wraps it in a repository that also holds the preferences.
                            final AccountRepository accountApi = (AccountRepository)((Retrofit)((AppComponent) this.numberOrListeners).serviceLocator.get()).create(AccountRepository.class);
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            return new CachingAccountRepository(accountApi, appPreferences);
                        }
                        case 54: {
                            return new SharedState();
                        }
                        case 55: {
                            return new ConnectivityState();
                        }
                        case 56: {
                            return new ModuleStub();
                        }
                        case 57: {
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            return new ContextHolder(context);
                        }
                        case 58: {
                            // Case 58 gathers the bootstrap of case 59, the dedicated server
                            // repository of case 60, the preferences and the account repository of
                            // case 53 for the post-authorization sync.
                            final Bootstrap bootstrap = (Bootstrap)((AppComponent) this.numberOrListeners).bootstrap.get();
                            final DedicatedServerRepository dedicatedServerRepository = (DedicatedServerRepository)((AppComponent) this.numberOrListeners).dedicatedServerRepository.get();
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            final CachingAccountRepository cachingAccountRepository = (CachingAccountRepository)((AppComponent) this.numberOrListeners).cachingAccountRepository.get();
                            return new PostAuthorizationSync(bootstrap, dedicatedServerRepository, appPreferences, cachingAccountRepository);
                        }
                        case 59: {
                            // Case 59 assembles a bootstrap client inline from the domain
                            // provider, Json, a new EncryptionManager, TLS config and the session
                            // interceptor. Json is fetched twice, and the client is not shared
                            // with any other branch.
                            final DomainProviderImpl domainProviderImpl = (DomainProviderImpl)((AppComponent) this.numberOrListeners).domainProvider.get();
                            final Json json = (Json)((AppComponent) this.numberOrListeners).json.get();
                            final Json encryptionJson = (Json)((AppComponent) this.numberOrListeners).json.get();
                            final EncryptionManager encryptionManager = new EncryptionManager(encryptionJson);
                            final TlsConfig tlsConfig = (TlsConfig)((AppComponent) this.numberOrListeners).tlsConfig.get();
                            final JwtInterceptor sessionInterceptor = (JwtInterceptor)((AppComponent) this.numberOrListeners).sessionInterceptor.get();
                            final BootstrapClient bootstrapClient = new BootstrapClient(domainProviderImpl, json, encryptionManager, tlsConfig, sessionInterceptor);
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            final ProxyController proxyController = (ProxyController)((AppComponent) this.numberOrListeners).proxyController.get();
                            final ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor)((AppComponent) this.numberOrListeners).connectivityMonitor.get();
                            return new Bootstrap(bootstrapClient, appPreferences, proxyController, connectivityMonitor);
                        }
                        case 60: {
                            // vpnSatoshiRepository() and connectResponseHandler() are component
                            // methods called directly, so this case gets whatever those methods
                            // return rather than going through a provider field.
                            final VpnSatoshiRepository vpnSatoshiRepository = ((AppComponent) this.numberOrListeners).vpnSatoshiRepository();
                            final ConnectResponseHandler connectResponseHandler = ((AppComponent) this.numberOrListeners).connectResponseHandler();
                            final SatoshiXConfigTester satoshiXConfigTester = (SatoshiXConfigTester)((AppComponent) this.numberOrListeners).satoshiXConfigTester.get();
                            final PlayIntegritySecure playIntegrityProvider = (PlayIntegritySecure)((AppComponent) this.numberOrListeners).playIntegrityProvider.get();
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            return new DedicatedServerRepository(vpnSatoshiRepository, connectResponseHandler, satoshiXConfigTester, playIntegrityProvider, appPreferences);
                        }
                        case 61: {
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            final AssetsLoader assetsLoader = ((AppComponent) this.numberOrListeners).assetsLoader();
                            final Json json = (Json)((AppComponent) this.numberOrListeners).json.get();
                            final ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor)((AppComponent) this.numberOrListeners).connectivityMonitor.get();
                            final LocalSocksConfigHelper localSocksConfigHelper = (LocalSocksConfigHelper)((AppComponent) this.numberOrListeners).localSocksConfigHelper.get();
                            // The runtime config helper is built inline from Json, the preferences
                            // and the DNS routing helper of case 63, and is passed only to this
                            // tester.
                            final XrayRuntimeConfigHelper xrayRuntimeConfigHelper = new XrayRuntimeConfigHelper((Json)((AppComponent) this.numberOrListeners).json.get(), (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get(), (XrayDnsRoutingHelper)((AppComponent) this.numberOrListeners).xrayDnsRoutingHelper.get());
                            final GeoDataPreparer geoDataPreparer = (GeoDataPreparer)((AppComponent) this.numberOrListeners).geoDataPreparer.get();
                            final XrayApi xrayApi = (XrayApi)((AppComponent) this.numberOrListeners).xrayApi.get();
                            return new SatoshiXConfigTester(context, assetsLoader, json, connectivityMonitor, localSocksConfigHelper, xrayRuntimeConfigHelper, geoDataPreparer, xrayApi);
                        }
                        case 62: {
                            return new LocalSocksConfigHelper();
                        }
                        case 63: {
                            final Json json = (Json)((AppComponent) this.numberOrListeners).json.get();
                            return new XrayDnsRoutingHelper(json);
                        }
                        case 64: {
                            final Json json = (Json)((AppComponent) this.numberOrListeners).json.get();
                            return new XrayApi(json);
                        }
                        case 65: {
                            final Json json = (Json)((AppComponent) this.numberOrListeners).json.get();
                            // Case 65 builds the servers repository from the preferences, the
                            // repository method, the bootstrap of case 59 and the snapshot
                            // provider of case 66.
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            final VpnSatoshiRepository vpnSatoshiRepository = ((AppComponent) this.numberOrListeners).vpnSatoshiRepository();
                            final Bootstrap bootstrap = (Bootstrap)((AppComponent) this.numberOrListeners).bootstrap.get();
                            final ConnectionSnapshotProvider connectionSnapshotProvider = (ConnectionSnapshotProvider)((AppComponent) this.numberOrListeners).connectionSnapshotProvider.get();
                            return new ServersRepository(appPreferences, vpnSatoshiRepository, bootstrap, connectionSnapshotProvider);
                        }
                        case 66: {
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            return new ConnectionSnapshotProvider(context, appPreferences);
                        }
                        case 67: {
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            // Case 67 builds the first-launch helper from the shared preferences
                            // alone.
                            return new FirstLaunchHelper(appPreferences);
                        }
                        case 68: {
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            final DedicatedServerRepository dedicatedServerRepository = (DedicatedServerRepository)((AppComponent) this.numberOrListeners).dedicatedServerRepository.get();
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            final ConnectivityState configPolicy = (ConnectivityState)((AppComponent) this.numberOrListeners).configPolicy.get();
                            // Case 68 combines the context, the dedicated server repository of
                            // case 60, the preferences and the config policy of case 55.
                            return new DedicatedServerUseCase(context, dedicatedServerRepository, appPreferences, configPolicy);
                        }
                        case 69: {
                            return new FCMHelper();
                        }
                        case 70: {
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            // the network monitor MainActivityViewModel and HomeViewModel take
                            return new NetworkMonitor(context);
                        }
                        case 71: {
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            // The string is the platform key for the notification service, and the
                            // result is cast to NotificationManager before it reaches the helper.
                            final Object systemService = context.getSystemService("notification");
                            final NotificationManager notificationManager = (NotificationManager)systemService;
                            return new NotificationHelper(context, notificationManager);
                        }
                        case 72: {
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            // The purchase module takes both the raw context and the ContextHolder
                            // from the contextHolder2 provider, which case 57 builds by wrapping
                            // the same context.
                            final ContextHolder contextHolder = (ContextHolder)((AppComponent) this.numberOrListeners).contextHolder2.get();
                            return new HuaweiPurchaseModule(context, contextHolder);
                        }
                        case 73: {
                            final Context context = ((AppComponent) this.numberOrListeners).contextHolder.context;
                            return new NetworkChangeHelper(context);
                        }
                        case 74: {
                            final Json json = (Json)((AppComponent) this.numberOrListeners).json.get();
                            final AppPreferences appPreferences = (AppPreferences)((AppComponent) this.numberOrListeners).appPreferences.get();
                            return new XrayBlockedSitesHelper(json, appPreferences);
                        }
                        default: {
                            // The index itself is the AssertionError's message. For example, an
                            // app-graph object built with index 80 fails with 80.
                            throw new AssertionError(this.switch_value);
                        }
                    }

                }
            }
        }catch (Throwable thr) {
            // rethrow never returns normally, so the throw keyword here is never reached; it only
            // lets the catch block end in a throw. The original throwable reaches the caller of
            // get().
            throw rethrow(thr);}
    }

}
