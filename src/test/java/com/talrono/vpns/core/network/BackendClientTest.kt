package com.talrono.vpns.core.network

import android.app.Application
import android.content.Context
import com.talrono.vpns.core.entity.request.ConnectRequest
import com.talrono.vpns.core.entity.request.EmailRequest
import com.talrono.vpns.core.entity.response.ErrorResponse
import com.talrono.vpns.core.entity.response.ProfileUserResponse
import com.talrono.vpns.core.fileManager.AssetsLoader
import com.talrono.vpns.core.helper.AesHelper
import com.talrono.vpns.core.helper.DownloadHelper
import com.talrono.vpns.core.jni.JNISystem
import com.talrono.vpns.core.network.authenticator.JwtTokenAuthenticator
import com.talrono.vpns.core.network.encryption.EncryptionManager
import com.talrono.vpns.core.network.interceptor.BypassInterceptor
import com.talrono.vpns.core.network.interceptor.EncryptionInterceptor
import com.talrono.vpns.core.network.interceptor.JwtInterceptor
import com.talrono.vpns.core.network.provider.DomainProviderImpl
import com.talrono.vpns.core.network.provider.ProxyProviderImpl
import com.talrono.vpns.core.network.proxy.BackendRouteResolver
import com.talrono.vpns.core.network.proxy.ProxyConfigurator
import com.talrono.vpns.core.network.proxy.ProxyController
import com.talrono.vpns.core.network.repository.CachingAccountRepository
import com.talrono.vpns.core.preferences.AppPreferences
import java.time.Duration
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.ConnectionPool
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import stubs.backend.BackendServer
import unnamed.AccountRepository
import unnamed.BlockList
import unnamed.CallAdapterFactory
import unnamed.ConfigSettings
import unnamed.ConnectivityMonitor
import unnamed.ContextConfig
import unnamed.DgaDomainProvider
import unnamed.HttpFailure
import unnamed.NetworkResult
import unnamed.NetworkSuccess
import unnamed.PlatformConfigProvider
import unnamed.SocksProxySelector
import unnamed.TlsConfig
import unnamed.VpnApi2

/**
 * The app's API client stack, as the DI graph joins it, against the backend stand-in over HTTPS.
 * Conscrypt is off: installed as the first provider, it breaks the JDK's own TLS server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BackendClientTest {

    /**
     * The objects of ComponentFactory2 (case numbers in the comments), over fresh preferences.
     * Left out: the header interceptors of case 9 (LanguageInterceptor, HuaweiInterceptor,
     * PlatformInterceptor) and its pass-throughs (ResponseInterceptor, TokenRefreshInterceptor), HttpLogConfig
     * (case 16; the logging interceptor stays at its default level) and CoroutineBridge.register. SessionInterceptor (case 29, made from AppPreferences) is taken to be
     * JwtInterceptor, the one interceptor in the build made from AppPreferences: it puts the stored
     * access token on each request. Case 8's converter (HttpFlagsUtil.createJsonConverter) is the
     * library's kotlinx-serialization converter and its call adapter factory is CallAdapterFactory,
     * given a ProxyConfigurator built here (no case builds one).
     */
    private class Stack(context: Context) {
        // case 4: the app's Json
        val json = Json { ignoreUnknownKeys = true; prettyPrint = true; explicitNulls = false; encodeDefaults = true }
        // case 0, over plain SharedPreferences (case 1's encrypted store needs the Android keystore)
        val prefs = AppPreferences(context.getSharedPreferences("net-test", Context.MODE_PRIVATE), json)
        private val connectivity = ConnectivityMonitor(prefs) // 13
        private val tlsConfig = TlsConfig(context, connectivity) // 12
        private val platformConfig = PlatformConfigProvider(prefs) // 24
        private val assets = AssetsLoader(context)
        private val proxyController = ProxyController( // 18
            BackendRouteResolver( // 19
                DomainProviderImpl(assets, json, prefs, DownloadHelper(connectivity), AesHelper(JNISystem())), // 20
                ProxyProviderImpl(assets, json, prefs, DownloadHelper(connectivity), AesHelper(JNISystem())), // 22
                DgaDomainProvider(platformConfig), // 23
            ),
            prefs, BlockList(), connectivity, platformConfig,
        )
        private lateinit var client: OkHttpClient
        private val bypass = BypassInterceptor(proxyController, ConnectionPool(), Provider { client }) // 26, 27
        private val authenticator = JwtTokenAuthenticator( // 17
            prefs, json, proxyController, tlsConfig, bypass, ContextConfig(context, ConfigSettings(context)), // 28
        )
        val encryptionManager = EncryptionManager(json)
        private val encryption = EncryptionInterceptor( // 30
            encryptionManager, json, prefs, proxyController, bypass, tlsConfig, authenticator,
        )
        private val retrofit: Retrofit

        init {
            client = OkHttpClient.Builder() // 9
                .connectTimeout(6000L, TimeUnit.MILLISECONDS).readTimeout(6000L, TimeUnit.MILLISECONDS)
                .writeTimeout(6000L, TimeUnit.MILLISECONDS).callTimeout(0L, TimeUnit.MILLISECONDS)
                .authenticator(authenticator).retryOnConnectionFailure(false)
                .proxySelector(SocksProxySelector(proxyController))
                .addInterceptor(bypass).addInterceptor(tlsConfig).addInterceptor(JwtInterceptor(prefs))
                .addInterceptor(encryption).addInterceptor(HttpLoggingInterceptor())
                .build()
            retrofit = Retrofit.Builder() // 8
                .client(client)
                .baseUrl(Endpoints.API_BASE_URL)
                .addConverterFactory(json.asConverterFactory("application/json".toMediaType())) // 31
                .addCallAdapterFactory(CallAdapterFactory(ProxyConfigurator(context, assets, json, prefs)))
                .build()
        }

        val accounts = CachingAccountRepository(retrofit.create(AccountRepository::class.java), prefs)
        val vpnApi: VpnApi2 = retrofit.create(VpnApi2::class.java)
    }

    private lateinit var stack: Stack

    @Before
    fun setUp() {
        assertEquals("Endpoints was read before the stand-in started", server.baseUrl(), Endpoints.API_BASE_URL)
        stack = Stack(RuntimeEnvironment.getApplication())
    }

    private fun <T> NetworkResult<T, ErrorResponse>.data(): T {
        assertTrue("expected NetworkSuccess, got $this", this is NetworkSuccess)
        return (this as NetworkSuccess).data
    }

    private fun <T> NetworkResult<T, ErrorResponse>.httpFailure(): HttpFailure<ErrorResponse> {
        assertTrue("expected HttpFailure, got $this", this is HttpFailure)
        @Suppress("UNCHECKED_CAST")
        return this as HttpFailure<ErrorResponse>
    }

    @Test
    fun firstChallengeGetsAGuestTokenAndTheUserLoads() = runBlocking {
        val profile: ProfileUserResponse = stack.accounts.getUserCached(invalidate = false).data()

        assertNotNull(profile.userModel?.id)
        assertNotNull(stack.prefs.fingerprint)
        assertNotNull(stack.prefs.jwtAccessToken)
        assertNotNull(stack.prefs.jwtRefreshToken)
        // The profile the guest token came with is stored too.
        assertEquals(profile.userModel?.id, stack.prefs.profileUser?.id)
    }

    @Test
    fun expiredAccessTokenIsRefreshed() = runBlocking {
        // A guest token that lives 1 to 2 seconds (the expiry is in whole seconds), then a wait past it.
        server.setAccessTokenTtl(Duration.ofSeconds(2))
        val userId = try {
            stack.accounts.getUserCached(invalidate = false).data().userModel?.id
        } finally {
            server.setAccessTokenTtl(Duration.ofMinutes(15))
        }
        val expiredToken = stack.prefs.jwtAccessToken
        Thread.sleep(2500)

        val profile = stack.accounts.getUserCached(invalidate = true).data()

        assertEquals(userId, profile.userModel?.id)
        assertNotEquals(expiredToken, stack.prefs.jwtAccessToken)
    }

    @Test
    fun errorBodyBecomesHttpFailureWithTheDecodedErrorResponse() = runBlocking {
        val failure = stack.accounts.restorePassword(EmailRequest("nobody@example.com")).httpFailure()

        assertEquals(404, failure.code)
        assertEquals(404, failure.body?.errorCode)
        assertEquals("No account with this e-mail", failure.body?.error)
        assertTrue(failure.error is HttpException)
    }

    @Test
    fun encryptedConnectAndDisconnectReachTheCallerDecrypted() = runBlocking {
        // The stand-in refuses a plain body on these paths, so success means the body went encrypted.
        val connect = stack.vpnApi.connect(ConnectRequest("de", "reality", "")).data<ResponseBody>().string()
        val reply = stack.json.parseToJsonElement(connect).jsonObject

        assertNotNull("key exchange did not run", stack.encryptionManager.serverPublicKey)
        assertEquals("de", reply["countryCode"]?.jsonPrimitive?.content)
        assertTrue(reply["nodeId"]!!.jsonPrimitive.content.startsWith("de-reality"))
        val disconnect = stack.vpnApi.disconnect().data().string()
        assertTrue(stack.json.parseToJsonElement(disconnect).jsonObject["success"]!!.jsonPrimitive.boolean)
    }

    @Test
    fun encryptedErrorReplyIsDecryptedIntoHttpFailure() = runBlocking {
        // A premium country for a guest: 403 with errorCode 402, sent back encrypted.
        val failure = stack.vpnApi.connect(ConnectRequest("us", "reality", "")).httpFailure()

        assertEquals(403, failure.code)
        assertEquals(402, failure.body?.errorCode)
    }

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // ProxyConfigurator's start-up coroutine fails on a worker thread (its bundled list is
            // not in the assets); Kotlin's addSuppressed then reads android.os.Build$VERSION through
            // the application class loader, where that class cannot initialize under Robolectric, and
            // leaves it broken. Conscrypt (off here) reads the same class when Robolectric sets it up
            // for later test classes and copes only if it is the first to read it, so it goes first.
            Class.forName("org.conscrypt.Platform")
            server = BackendServer.startHttps(0)
            BackendServer.trustInJvm()
            // Endpoints reads the address once, on first use.
            System.setProperty(Endpoints.BASE_PROPERTY, server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            server.stop()
        }
    }
}
