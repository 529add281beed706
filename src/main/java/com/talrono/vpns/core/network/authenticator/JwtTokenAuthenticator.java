/*
 * Supplies OkHttp with a retry request when a call is challenged for authentication, setting a JWT
 * in the Authorization header and a device fingerprint header. authenticate decides whether to
 * give up, reuse the stored access token, get a guest token or refresh the session, and it does
 * this while holding refreshLock. The token and fingerprint endpoints are called through fetchRaw
 * on a lazily built client, and the results are stored in AppPreferences. Fingerprints are
 * requested with a device description, falling back to a second endpoint. They are read, rotated
 * or cleared only under fingerprintLock. That lock is taken while refreshLock may already be held,
 * never the other way round. A 406 error code from a token endpoint leads to one fingerprint
 * rotation and one more try.
 */
package com.talrono.vpns.core.network.authenticator;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import com.talrono.vpns.core.entity.model.TrafficModel;
import com.talrono.vpns.core.entity.request.FingerprintIssuanceRequest;
import com.talrono.vpns.core.entity.response.BaseResponse;
import com.talrono.vpns.core.entity.response.ErrorResponse;
import com.talrono.vpns.core.entity.response.FingerprintResponse;
import com.talrono.vpns.core.entity.response.ProfileUserResponse;
import com.talrono.vpns.core.entity.response.UserModel;
import com.talrono.vpns.core.network.interceptor.BypassInterceptor;
import com.talrono.vpns.core.network.proxy.ProxyController;
import com.talrono.vpns.core.preferences.AppPreferences;

import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.serialization.DeserializationStrategy;

import kotlinx.serialization.json.Json;

import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

import unnamed.AndroidIdProvider;
import unnamed.ApiUrls;
import unnamed.ContextConfig;
import unnamed.FetchResult;
import unnamed.SocksProxySelector;
import unnamed.TlsConfig;
import unnamed.ViewUtils;

public final class JwtTokenAuthenticator implements Authenticator {

	public final AppPreferences appPreferences;
	public final Json json;
	public final ProxyController proxySettings;
	public final TlsConfig clientConfig;
	public final BypassInterceptor interceptor;
	public final ContextConfig contextConfig;
	/**
	 * Serializes token work so that concurrent challenges lead to a single refresh; a thread that
	 * waited re-checks the stored token before calling the network.
	 */
	public final ReentrantLock refreshLock = new ReentrantLock();
	/**
	 * Guards the check-then-request of the stored fingerprint, so two callers that both find it
	 * missing issue only one request.
	 */
	public final ReentrantLock fingerprintLock = new ReentrantLock();
	public final SocksProxySelector proxyAuthenticator;
	/**
	 * Built on first use, at most once across threads, because the holder uses synchronized lazy
	 * mode.
	 */
	public final Lazy<OkHttpClient> httpClientLazy;

	// Status codes meaning the fingerprint issuance endpoint is unavailable; fall back to the legacy one
	public static final Set<Integer> NON_RETRY_CODES = ArraysKt.toSet(new Integer[]{404, 405, 501});
	/**
	 * Token endpoints; a challenged response to one of these is never answered with a new token,
	 * at most with a new fingerprint.
	 */
	public static final Set<String> AUTH_PATHS = ArraysKt.toSet(new String[]{"v8/users/guestToken", "v8/users/refreshToken", "v8/users/auth",
			"v8/users/auth/code"});

	public JwtTokenAuthenticator(AppPreferences appPreferences, Json json, ProxyController proxySettings, TlsConfig clientConfig, BypassInterceptor interceptor, ContextConfig contextConfig) {
		this.appPreferences = appPreferences;
		this.json = json;
		this.proxySettings = proxySettings;
		this.clientConfig = clientConfig;
		this.interceptor = interceptor;
		this.contextConfig = contextConfig;
		this.proxyAuthenticator = new SocksProxySelector(proxySettings);
		this.httpClientLazy = (Lazy) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> buildHttpClient());
	}

	/** The token calls' own client (R8 had merged this builder into TaskDispatcher2, case 13). */
	private OkHttpClient buildHttpClient() {
		// OkHttp tries these specs in order, so modern TLS settings are tried first and the
		// compatible set serves as the fallback.
		ConnectionSpec[] specs = new ConnectionSpec[]{ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS};
		// Application interceptors run in the order they are added: the bypass interceptor first,
		// then the client interceptor, then the logging interceptor. Connection failures are not
		// retried automatically.
		OkHttpClient.Builder builder = (new OkHttpClient.Builder())
			.connectionSpecs(ArraysKt.asList(specs))
			.addInterceptor(this.interceptor)
			.retryOnConnectionFailure(false)
			.proxySelector(this.proxyAuthenticator)
			.addInterceptor(this.clientConfig);
		HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
		loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
		builder = builder.addInterceptor(loggingInterceptor);
		TimeUnit timeUnit = TimeUnit.MILLISECONDS;
		// 6000 ms gives a 6-second limit for each of connect, read and write. A call timeout of 0
		// means OkHttp puts no limit on the whole call.
		builder = builder.connectTimeout(6000L, timeUnit);
		builder = builder.readTimeout(6000L, timeUnit);
		builder = builder.writeTimeout(6000L, timeUnit);
		return builder.callTimeout(0L, timeUnit).build();
	}

	/**
	 * True when the request matches any path in AUTH_PATHS.
	 */
	public static boolean isAuthRequest(Request request) {
		for (String path : AUTH_PATHS) {
			if (ViewUtils.matchesPath(request, path)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final Request authenticate(Route route, Response response) throws SessionExpiredException {
		// Once the session is marked expired, only the service endpoints and the token endpoints
		// go on; any other call fails with SessionExpiredException thrown out of the OkHttp call.
		if (appPreferences.isSessionExpired() && !isAuthRequest(response.request())) {
			Request request = response.request();
			boolean isAuthCall = ViewUtils.matchesPath(request, "v8/users/service")
				|| ViewUtils.matchesPath(request, "v7/users/service/vk");
			if (!isAuthCall) {
				throw new SessionExpiredException();
			}
		}

		// Counts this response plus each priorResponse. A first challenge has no prior, so the
		// count is 1 and it goes on. If the retried request is challenged again, the count is 2
		// and null ends the call, so each call is retried at most once.
		int responseCount = 1; // This response already
		Response prior = response.priorResponse();
		while (prior != null) {
			responseCount++;
			prior = prior.priorResponse();
		}
		if (responseCount >= 2) return null; // Retry limit reached

		if (isAuthRequest(response.request())) {
			Object result;
			try {
				// peekBody reads up to 64 KiB without consuming the body, so the response is still
				// intact if null is returned.
				String bodyString = response.peekBody(65536).string();
				result = json.decodeFromString(ErrorResponse.Companion.serializer(), bodyString);
			} catch (Throwable e) {
				result = new Result.Failure(e);
			}

			// A body that does not parse as ErrorResponse leaves this null, and the method returns
			// null.
			ErrorResponse errorResp = result instanceof Result.Failure ? null : (ErrorResponse) result;
			// 406: the server rejected the fingerprint sent with the request
			if (errorResp != null && errorResp.getErrorCode() == 406) {
				String staleFingerprint = response.request().header("fingerprint");
				// Returns true without any network call if another thread already replaced the
				// fingerprint this request carried.
				if (rotateFingerprint(staleFingerprint)) {
					String freshFingerprint = appPreferences.getFingerprint();
					if (freshFingerprint != null) {
						// A blank stored value counts as missing, so no empty header is sent.
						if (StringsKt.isBlank(freshFingerprint)) freshFingerprint = null;
					}
					if (freshFingerprint != null) {
						return response.request().newBuilder().removeHeader("fingerprint")
							.addHeader("fingerprint", freshFingerprint).build();
					}
				}
			}
			return null;
		}

		// Lock-free fast path: if the stored access token differs from the one sent, another
		// thread has already refreshed it and the call is simply retried with it.
		Request withStoredToken = retryWithAccessToken(response);
		if (withStoredToken != null) return withStoredToken;

		refreshLock.lock();
		try {
			// Checked again under the lock because another thread may have expired the session
			// while this one waited.
			if (appPreferences.isSessionExpired()) {
				Request request = response.request();
				boolean isAuthCall = ViewUtils.matchesPath(request, "v8/users/service")
					|| ViewUtils.matchesPath(request, "v7/users/service/vk");
				if (!isAuthCall) {
					throw new SessionExpiredException();
				}
				// Service calls on an expired session get a guest token for this retry only;
				// saveTokens is false, so the stored tokens stay unchanged.
				return fetchGuestToken(response, false);
			} else {
				// A thread that waited on the lock picks up the token saved by the thread that
				// held it.
				Request afterLockRetry = retryWithAccessToken(response);
				if (afterLockRetry != null) return afterLockRetry;

				// With no tokens at all a new guest session is created and saved; otherwise the
				// refresh token is used.
				if (appPreferences.getJwtAccessToken() == null && appPreferences.getJwtRefreshToken() == null) {
					return fetchGuestToken(response, true);
				}
				return refreshSession(response);
			}
		} finally {
			refreshLock.unlock();
		}
	}

	/**
	 * Returns true at once for a non-blank cached fingerprint; otherwise requests one while
	 * holding the lock, so a second caller finds the saved value.
	 */
	public final boolean ensureFingerprint() {
		fingerprintLock.lock();
		try {
			String cached = appPreferences.getFingerprint();
			if (cached != null) {
				if (!StringsKt.isBlank(cached)) return true;
			}
			return requestFingerprint();
		} finally {
			fingerprintLock.unlock();
		}
	}

	public final Request fetchGuestToken(Response response, boolean saveTokens) {
		ProfileUserResponse accepted = null;

		String firstFp = appPreferences.getFingerprint();
		if (firstFp == null || StringsKt.isBlank(firstFp)) {
			Timber.Forest.d("FINGERPRINT_EMPTY");
			if (!ensureFingerprint()) {
				return null;
			}
		}

		// At most two attempts. Trace: attempt 0 gets 406 and rotation succeeds, so the loop
		// continues; if attempt 1 also gets 406, the identity is cleared and accepted stays null.
		for (int attempt = 0; attempt < 2; attempt++) {
			String fp = appPreferences.getFingerprint();
			if (fp != null) {
				if (StringsKt.isBlank(fp)) fp = null;
			}
			// A missing fingerprint, for example one cleared by another thread, ends the loop with
			// no result.
			if (fp == null) break;

			Map headers = MapsKt.mapOf(new Pair<>("fingerprint", fp));
			FetchResult result = fetchRaw("v8/users/guestToken", headers, null, ProfileUserResponse.Companion.serializer(), true);
			BaseResponse parsed = result.body;
			ProfileUserResponse parsedProfile = null;
			// Accepted only with a non-blank token; since requireSuccess is true, bodies whose
			// success flag is false reach here as ErrorResponse instead.
			if (parsed instanceof ProfileUserResponse) {
				String tok = ((ProfileUserResponse) parsed).getToken();
				if (tok != null) {
					if (!StringsKt.isBlank(tok)) parsedProfile = (ProfileUserResponse) parsed;
				}
			} else if (parsed instanceof ErrorResponse && ((ErrorResponse) parsed).getErrorCode() == 406) {
				if (attempt == 0 && rotateFingerprint(fp)) {
					continue;
				}
				// Also reached when rotation fails on the first attempt.
				appPreferences.clearFingerprintIdentity();
			}
			// Every outcome except the 406 retry ends the loop; other errors leave parsedProfile
			// null.
			accepted = parsedProfile;
			break;
		}

		if (accepted == null) return null;

		if (saveTokens) saveTokens(accepted, JwtTokenAuthenticator$TokenSessionType.GUEST);
		String resultToken = accepted.getToken();
		if (resultToken != null) {
			if (StringsKt.isBlank(resultToken)) resultToken = null;
		}
		if (resultToken == null) return null;

		return withAuthorization(resultToken, response);
	}

	/**
	 * Exchanges the stored refresh token for new tokens, with the same 406 retry loop as the guest
	 * path, and stores the result as a refreshed session.
	 */
	public final Request refreshSession(Response response) throws SessionExpiredException {
		boolean hasFingerprint = ensureFingerprint();
		if (!hasFingerprint) return null;

		String refreshToken = appPreferences.getJwtRefreshToken();
		if (refreshToken == null) return null;

		ProfileUserResponse accepted = null;
		for (int attempt = 0; attempt < 2; attempt++) {
			String fp = appPreferences.getFingerprint();
			if (fp != null) {
				if (StringsKt.isBlank(fp)) fp = null;
			}
			if (fp == null) break;

			// The refresh token goes in Authorization as is, with no scheme prefix, the same way
			// withAuthorization sends access tokens.
			Map headers = MapsKt.mapOf(new Pair<>("Authorization", refreshToken), new Pair<>("fingerprint", fp));
			FetchResult result = fetchRaw("v8/users/refreshToken", headers, null, ProfileUserResponse.Companion.serializer(), true);
			BaseResponse parsed = result.body;
			ProfileUserResponse parsedProfile = null;
			if (parsed instanceof ProfileUserResponse) {
				String tok = ((ProfileUserResponse) parsed).getToken();
				if (tok != null) {
					if (!StringsKt.isBlank(tok)) parsedProfile = (ProfileUserResponse) parsed;
				}
			} else if (parsed instanceof ErrorResponse && ((ErrorResponse) parsed).getErrorCode() == 406) {
				if (attempt == 0 && rotateFingerprint(fp)) {
					continue;
				}
				appPreferences.clearFingerprintIdentity();
			}
			accepted = parsedProfile;
			break;
		}

		if (accepted != null) {
			saveTokens(accepted, JwtTokenAuthenticator$TokenSessionType.REFRESH);
		}
		String resultToken = accepted != null ? accepted.getToken() : null;
		if (resultToken != null) {
			if (StringsKt.isBlank(resultToken)) resultToken = null;
		}
		if (resultToken != null) return withAuthorization(resultToken, response);

		// The call fails when expireSession reports true for the rejected refresh token. Otherwise
		// it falls back to the stored access token, which yields null if that token was already
		// sent.
		if (appPreferences.expireSession(refreshToken)) {
			throw new SessionExpiredException();
		}

		return retryWithAccessToken(response);
	}

	/**
	 * Returns a retry only when a non-blank stored token differs from the Authorization header
	 * that was sent; an equal token was already tried, so null stops a loop.
	 */
	public final Request retryWithAccessToken(Response response) {
		String token = appPreferences.getJwtAccessToken();
		if (token != null) {
			if (StringsKt.isBlank(token)) token = null;
		}
		if (token == null) return null;

		String headerAuth = response.request().header("Authorization");
		if (!Intrinsics.areEqual(headerAuth, token)) {
			return withAuthorization(token, response);
		}
		return null;
	}

	/**
	 * Replaces both headers on a copy of the failed request; with no stored fingerprint, any
	 * fingerprint header already on the request is kept.
	 */
	public final Request withAuthorization(String token, Response response) {
		Request.Builder builder = response.request().newBuilder()
			.removeHeader("Authorization")
			.addHeader("Authorization", token);
		String fp = appPreferences.getFingerprint();
		if (fp != null) {
			if (StringsKt.isBlank(fp)) fp = null;
		}
		if (fp != null) {
			builder.removeHeader("fingerprint").addHeader("fingerprint", fp);
		}
		return builder.build();
	}

	public final boolean rotateFingerprint(String staleFingerprint) {
		fingerprintLock.lock();
		try {
			String current = appPreferences.getFingerprint();
			if (current != null) {
				if (!StringsKt.isBlank(current)) {
					// A non-blank current value that differs from the stale one, including a null
					// stale one, means rotation already happened.
					if (!current.equals(staleFingerprint)) return true;
				}
			}
			// If the new request fails, the fingerprint stays cleared, so a later
			// ensureFingerprint requests again.
			appPreferences.clearFingerprintIdentity();
			return requestFingerprint();
		} finally {
			fingerprintLock.unlock();
		}
	}

	public final boolean requestFingerprint() {
		try {
			ContextConfig ctx = this.contextConfig;
			Context context = ctx.context;
			AndroidIdProvider androidIdProvider = ctx.config.androidIdProvider;

			Object rawResult;
			try {
				rawResult = androidIdProvider.invoke();
			} catch (Throwable e) {
				rawResult = new Result.Failure(e);
			}
			// A failing provider gives null, which skips the issuance body and goes straight to
			// the fallback endpoint.
			String rawId = rawResult instanceof Result.Failure ? null : (String) rawResult;
			String localId = null;
			if (rawId != null) {
				String trimmed = StringsKt.trim(rawId).toString();
				if (trimmed != null) {
					if (trimmed.length() != 0) {
						// This specific value is treated as absent, the same as an empty ID.
						localId = trimmed.equalsIgnoreCase("9774d56d682e549c") ? null : trimmed;
					}
				}
			}

			String digest;
			if (localId != null) {
				MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
				byte[] bytes = localId.getBytes(Charsets.UTF_8);
				byte[] hashBytes = sha256.digest(bytes);
				// Lowercase hex, high nibble first: byte 0x3A becomes "3a", so the 32-byte SHA-256
				// gives 64 characters.
				StringBuilder hex = new StringBuilder(hashBytes.length * 2);
				for (byte value : hashBytes) {
					// The mask stops negative bytes from sign-extending: byte -1 becomes 255, and
					// 255 >>> 4 = 15 gives 'f'.
					hex.append("0123456789abcdef".charAt((value & 0xff) >>> 4));
					hex.append("0123456789abcdef".charAt(value & 0xf));
				}
				digest = hex.toString();
			} else {
				digest = null;
			}

			FingerprintIssuanceRequest request;
			if (digest == null) {
				request = null;
			} else {
				DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
				LocaleList localeList = context.getResources().getConfiguration().getLocales();
				IntRange localeRange = RangesKt.until(0, localeList.size());
				ArrayList localeTags = new ArrayList(CollectionsKt.collectionSizeOrDefault(localeRange, 10));
				IntIterator iterator = localeRange.iterator();
				while (iterator.hasNext()) {
					int index = iterator.nextInt();
					localeTags.add(localeList.get(index).toLanguageTag());
				}
				ArrayList nonBlankTags = new ArrayList();
				for (Object tag : localeTags) {
					if (!StringsKt.isBlank((String) tag)) nonBlankTags.add(tag);
				}
				List uniqueTags = CollectionsKt.toList(CollectionsKt.toSet(nonBlankTags));

				String firstTag = (String) CollectionsKt.firstOrNull(uniqueTags);
				// Falls back to the default locale when the configuration lists no non-blank tags.
				String locale = firstTag == null ? Locale.getDefault().toLanguageTag() : firstTag;

				ZoneId zoneId = ZoneId.systemDefault();

				Object audioService = context.getSystemService("audio");
				AudioManager audio = audioService instanceof AudioManager ? (AudioManager) audioService : null;
				// Stays 48000 when there is no AudioManager or the property is missing or not
				// numeric.
				int sampleRate = 48000;
				if (audio != null) {
					String raw = audio.getProperty("android.media.property.OUTPUT_SAMPLE_RATE");
					if (raw != null) {
						Integer parsed = StringsKt.toIntOrNull(raw);
						if (parsed != null) {
							sampleRate = parsed;
						}
					}
				}

				// The canvas and audio entries both carry the same digest.
				FingerprintIssuanceRequest.Canvas canvas = new FingerprintIssuanceRequest.Canvas(digest, 280, 80);

				String manufacturer = Build.MANUFACTURER;
				if (manufacturer == null) manufacturer = "";
				String model = Build.MODEL;
				if (model == null) model = "";
				String osVersion = "Android " + Build.VERSION.RELEASE;
				FingerprintIssuanceRequest.WebGl webGl = new FingerprintIssuanceRequest.WebGl(manufacturer, model, osVersion, CollectionsKt.emptyList());

				FingerprintIssuanceRequest.Audio audioInfo = new FingerprintIssuanceRequest.Audio(digest, sampleRate);
				String userAgent = System.getProperty("http.agent");
				if (userAgent == null) userAgent = "";

				// Never empty: falls back to the single chosen locale.
				List localesList = uniqueTags.isEmpty() ? CollectionsKt.listOf(locale) : uniqueTags;
				String zoneIdString = zoneId.getId();
				// The offset at the current instant, so daylight saving is included; +05:30 is
				// 19800 s, which gives 330.
				int timezoneOffsetMin = zoneId.getRules().getOffset(Instant.now()).getTotalSeconds() / 60;
				List screen = CollectionsKt.listOf(new Integer[]{displayMetrics.widthPixels, displayMetrics.heightPixels});
				float scaleDensity = displayMetrics.density;
				int cpuCores = Runtime.getRuntime().availableProcessors();
				// Clamped to at least 1 core.
				if (cpuCores < 1) cpuCores = 1;

				Long ramGb = null;
				Object activityService = context.getSystemService("activity");
				ActivityManager activityManager = activityService instanceof ActivityManager ? (ActivityManager) activityService : null;
				if (activityManager != null) {
					ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
					activityManager.getMemoryInfo(memInfo);
					long totalMem = memInfo.totalMem;
					// Whole GiB, truncated, with a minimum of 1: 3.8 GiB gives 3, and 512 MiB
					// gives 0, which becomes 1. ramGb stays null without an ActivityManager.
					long gb = totalMem / 1073741824L;
					ramGb = Long.valueOf(gb >= 1 ? gb : 1);
				}

				String issuedAt = Instant.now().toString();

				request = new FingerprintIssuanceRequest(
					canvas,
					webGl,
					audioInfo,
					userAgent,
					locale,
					localesList,
					"android",
					zoneIdString,
					timezoneOffsetMin,
					screen,
					32,
					scaleDensity,
					cpuCores,
					ramGb,
					false,
					"3.5.023",
					issuedAt
				);
			}

			// The issuance POST is sent only when a digest exists; requireSuccess is false, so a
			// body with success false is still decoded as FingerprintResponse.
			FetchResult primary = request != null
				? fetchRaw("v7/fingerprint", Collections.emptyMap(),
					json.encodeToString(FingerprintIssuanceRequest.Companion.serializer(), request),
					FingerprintResponse.Companion.serializer(), false)
				: null;

			Integer code0 = primary != null ? primary.code : null;
			// The issuance result is used when any status code came back other than 404, 405 or
			// 501. No digest, a network failure (null code) or one of those codes sends a
			// body-less request to the fallback endpoint. Other errors, such as 500, are not
			// retried there.
			BaseResponse finalResult = (code0 != null && !NON_RETRY_CODES.contains(code0))
				? primary.body
				: fetchRaw("v7/servers/getFingerprint", Collections.emptyMap(), null,
					FingerprintResponse.Companion.serializer(), true).body;

			if (finalResult instanceof FingerprintResponse) {
				FingerprintResponse fp = (FingerprintResponse) finalResult;
				// A fingerprint that is empty after trimming counts as failure and nothing is
				// saved.
				String fpTrimmed = StringsKt.trim(fp.getFingerprint()).toString();
				if (fpTrimmed.length() <= 0) {
					fpTrimmed = null;
				}
				if (fpTrimmed != null) {
					Timber.Forest.d("Fingerprint received.");
					appPreferences.saveFingerprintIdentity(fpTrimmed, fp.getSignature(), fp.getIssuedAt());
					return true;
				}
			} else if (finalResult instanceof ErrorResponse) {
				Timber.Forest.d(((ErrorResponse) finalResult).getError());
			}
			return false;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Guest and refreshed tokens go to different store methods; the profile user and its role are
	 * stored only when present.
	 */
	public final void saveTokens(ProfileUserResponse response, JwtTokenAuthenticator$TokenSessionType sessionType) {
		String token = response.getToken();
		if (token == null || StringsKt.isBlank(token)) {
			token = null;
		}
		if (token == null) {
			throw new IllegalStateException("Required value was null.");
		}
		switch (sessionType) {
			case GUEST:
				appPreferences.saveGuestTokens(token, response.getRefreshToken());
				break;
			case REFRESH:
				appPreferences.saveRefreshedTokens(token, response.getRefreshToken());
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}
		UserModel profileUser = response.getUserModel();
		if (profileUser != null) appPreferences.setProfileUser(profileUser);
		UserModel userModel = response.getUserModel();
		if (userModel != null) {
			TrafficModel role = userModel.getRole();
			if (role != null) appPreferences.setRole(role);
		}
	}

	// Executes a request against the API; network and I/O failures are logged and give an empty result
	private FetchResult fetchRaw(String path, Map headers, String body, DeserializationStrategy serializer, boolean requireSuccess) {
		try {
			// The URL is resolved against proxySettings.currentDomain on every call.
			HttpUrl url = ApiUrls.resolve(proxySettings.getCurrentDomain(), path);
			Request.Builder builder = new Request.Builder().url(url);
			for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
				builder.addHeader((String) entry.getKey(), (String) entry.getValue());
			}
			// With a body the request is a JSON POST; without one it stays OkHttp's default GET.
			if (body != null) {
				builder.post(RequestBody.Companion.create(body, MediaType.Companion.get("application/json")));
			}
			Response httpResponse = httpClientLazy.getValue().newCall(builder.build()).execute();
			FetchResult result;
			try {
				// The body is read fully once and reused for both decode attempts.
				String bodyString = httpResponse.body().string();
				BaseResponse parsed = null;
				if (httpResponse.isSuccessful()) {
					Object decoded;
					try {
						decoded = json.decodeFromString(serializer, bodyString);
					} catch (Throwable e) {
						decoded = new Result.Failure(e);
					}
					parsed = decoded instanceof Result.Failure ? null : (BaseResponse) decoded;
					// Optionally reject bodies whose success flag is false
					if (parsed != null && requireSuccess && !parsed.getSuccess()) {
						parsed = null;
					}
				}
				// Non-2xx responses and rejected success bodies are decoded as ErrorResponse; if
				// that fails too, the body is null but the status code is kept.
				if (parsed == null) {
					Object decoded;
					try {
						decoded = json.decodeFromString(ErrorResponse.Companion.serializer(), bodyString);
					} catch (Throwable e) {
						decoded = new Result.Failure(e);
					}
					parsed = decoded instanceof Result.Failure ? null : (BaseResponse) decoded;
				}
				result = new FetchResult(parsed, httpResponse.code());
			} catch (Throwable t) {
				// On a read or decode failure the response is closed before rethrowing, and the
				// outer catch then turns an Exception into an empty result.
				CloseableKt.closeFinally(httpResponse, t);
				throw t;
			}
			httpResponse.close();
			return result;
		} catch (Exception e) {
			Timber.Forest.e(e);
			return new FetchResult(null, null);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
