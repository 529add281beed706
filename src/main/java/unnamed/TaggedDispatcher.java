/*
 * One class serves several unrelated callback roles, chosen by which constructor ran. kind records
 * that choice, and payload and extra hold the role's two values. The roles are: inset delivery, a
 * locked deque pop, cached decryption of resource strings, a property delegate that notifies on
 * change, ad-load callbacks that resume a waiting coroutine, task handlers that open a sign-in or
 * verification page, and a continuation that turns a fetched site key into a client task. Only
 * onComplete and toString read kind. Other methods cast payload and extra to what their role
 * expects, so calling one on an instance built for another role fails with ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowInsetsAnimation;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzalg;
import com.google.android.gms.internal.firebase_auth_api.zzj;
import com.google.android.gms.internal.firebase_auth_api.zzw;
import com.google.android.gms.internal.firebase_auth_api.zzx;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaException;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.google.firebase.auth.internal.zzbt;
import com.talrono.vpns.core.advertise.YandexInterstitialManager;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public final class TaggedDispatcher
    implements StringProvider, InsetsListener, InterstitialAdLoadListener, PropertyDelegate,
    OnCompleteListener, Continuation {

  /**
   * Not final because setValue replaces it. Its type depends on the role.
   */
  public Object extra;
  /**
   * Constructors set 0 for the property delegate, 2 for bounds, 4 for the deque, 5 for the
   * resource reader and 9 for the site-key continuation. In onComplete, 6 and 7 pick their
   * branches and any other value takes the last one.
   */
  public final byte kind;
  public final Object payload;

  /**
   * Property-delegate role: extra is the current value, and payload is the listener that setValue
   * fires on a change.
   */
  public TaggedDispatcher(Object extra, ChangeListener payload) {
    kind = 0;
    this.payload = payload;
    this.extra = extra;
  }

  /**
   * Continuation role used by then: payload is the tenant id, used as the cache key and in
   * messages, and extra is the holder with the lock and client cache.
   */
  public TaggedDispatcher(Context2 holder, String tenantId) {
    kind = 9;
    this.payload = tenantId;
    holder.getClass();
    this.extra = holder;
  }

  /**
   * Deque role: extra is a fresh object used only as the lock in popLast, and the deque starts
   * with room for three entries.
   */
  public TaggedDispatcher(DequeSource source) {
    kind = 4;
    this.extra = new Object();
    this.payload = new ArrayDeque<>(3);
  }

  /**
   * Resource-reader role: payload caches decrypted strings by key, and extra wraps the context
   * together with the given string.
   */
  public TaggedDispatcher(Context context, String extra) { // SecurityResourcesReader
    kind = 5;
    this.payload = new ConcurrentHashMap<>();
    this.extra = new ResourceHolder(context, extra);
  }

  /**
   * Bounds role: payload holds the lower bound and extra the upper, both converted once at
   * construction.
   */
  public TaggedDispatcher(WindowInsetsAnimation.Bounds bounds) {
    kind = 2;
    payload = ViewState.of(bounds.getLowerBound());
    extra = ViewState.of(bounds.getUpperBound());
  }

  /**
   * General constructor for the remaining roles, where the caller picks kind directly.
   */
  public TaggedDispatcher(Object payload, Object extra, byte kind) {
    this.kind = kind;
    this.payload = payload;
    this.extra = extra;
  }

  @Override
  public final RootWindowInsets onApplyWindowInsets(View v, RootWindowInsets insets) {
    // Insets role: payload is the handler, and extra is the SizeLimits recorded for this listener.
    InsetsHandler handler = (InsetsHandler) payload;
    SizeLimits initial = (SizeLimits) extra;
    // Hand the handler a fresh copy so it cannot alter the stored values
    SizeLimits copy = new SizeLimits((byte) 2);
    copy.first = initial.first;
    copy.second = initial.second;
    copy.third = initial.third;
    copy.fourth = initial.fourth;
    return handler.apply(v, insets, copy);
  }

  /**
   * Synchronizes on extra, the lock made in the deque constructor. removeLast throws
   * NoSuchElementException on an empty deque.
   */
  public final Object popLast() {
    synchronized (extra) {
      return ((ArrayDeque) payload).removeLast();
    }
  }

  @Override
  public final String getString(String providedKey, String key2) {
    String string;
    ConcurrentHashMap map = (ConcurrentHashMap) payload;
    if ((string = (String) map.get(providedKey)) != null) {
      return string;
    }
    DecryptionConfig decryptionConfig = (DecryptionConfig) ((ResourceHolder) extra).state;

    // Mode 0 always uses fixed PBKDF2 parameters: four resource strings, 5000 iterations. Any
    // other mode first tries parameters described by an encoded JSON resource and falls back to
    // the fixed ones.
    switch (decryptionConfig.mode) {
      case 0:
        Context context = decryptionConfig.context;
        String packageName = decryptionConfig.packageName;
        CryptoHelper decryptor = decryptionConfig.decryptor;

        // The decryptor is built once and stored on the shared config, so later lookups skip
        // re-reading the four parameter resources.
        if (decryptor == null) {
          String str = ResourceReader
              .readResource(context, packageName, "agc_",
                  "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138");
          String str2 = ResourceReader
              .readResource(context, packageName, "agc_",
                  "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C");
          String str3 = ResourceReader
              .readResource(context, packageName, "agc_",
                  "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B");
          String str4 = ResourceReader
              .readResource(context, packageName, "agc_",
                  "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD");
          decryptor = new CryptoHelper(
              new PbeParams(str, str2, str3, str4, "PBKDF2WithHmacSHA1", 5000));
          decryptionConfig.decryptor = decryptor;
        }
        // Mode 0 reads the value under the plain prefix; the other branch reads it under the
        // plugin prefix.
        string = ResourceReader.readResource(context, packageName, "agc_", providedKey);
        key2 = decryptor.decrypt(string);
        break;
      default:
        Context context2 = decryptionConfig.context;
        String packageName2 = decryptionConfig.packageName;
        CryptoHelper decryptor2 = decryptionConfig.decryptor;
        if (decryptor2 == null) {
          // A missing component resource leaves decryptor2 null, which drops through to the fixed
          // parameters below.
          string = ResourceReader.readResource(context2, packageName2, "agc_plugin_", "crypto_component");
          if (string == null) {
            decryptor2 = null;
          } else {
            try {
              JSONObject jSONObject = new JSONObject(
                  new String(ContinuationIntrinsics.decode(string), "utf-8"));
              String rx = jSONObject.getString("rx");
              String ry = jSONObject.getString("ry");
              String rz = jSONObject.getString("rz");
              String salt = jSONObject.getString("salt");
              int iterationCount = jSONObject.getInt("iterationCount");
              String algorithm = jSONObject.getString("algorithm");
              decryptor2 = new CryptoHelper(
                  new PbeParams(rx, ry, rz, salt, algorithm, iterationCount));
            } catch (UnsupportedEncodingException | JSONException | IllegalArgumentException e) {
              Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: " + e.getMessage());
              decryptor2 = null;
            }
          }
          decryptionConfig.decryptor = decryptor2;
        }
        // After this fallback the fixed decryptor is stored on the config, so the flexible setup
        // is not attempted again on later calls.
        if (decryptor2 == null) {
          Log.w("AGC_FlexibleDecrypt",
              "decrypt Flexible Decrypt error, use old instead");
          Log.d("AGC_FixedDecrypt", "init");
          String str5 = ResourceReader
              .readResource(context2, packageName2, "agc_",
                  "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138");
          String str6 = ResourceReader
              .readResource(context2, packageName2, "agc_",
                  "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C");
          String str7 = ResourceReader
              .readResource(context2, packageName2, "agc_",
                  "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B");
          String str8 = ResourceReader
              .readResource(context2, packageName2, "agc_",
                  "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD");
          decryptor2 = new CryptoHelper(
              new PbeParams(str5, str6, str7, str8, "PBKDF2WithHmacSHA1", 5000));
          decryptionConfig.decryptor = decryptor2;
        }
        string = ResourceReader.readResource(context2, packageName2, "agc_plugin_", providedKey);
        key2 = decryptor2.decrypt(string);
        break;
    }
    // Null results are not cached, so a key that fails is read and decrypted again on every call.
    if (key2 == null) {
      string = null;
    } else {
      string = key2;
      map.put(providedKey, string);
    }
    return string;
  }

  @Override
  public final Object getValue(Object th, PropertyDescriptor property) {
    property.getClass();
    return extra;
  }

  @Override
  public void onAdFailedToLoad(AdRequestError adRequestError) {
    adRequestError.getClass();
    Timber.Forest.a("AdvertiseManager loadYandexAd() on ad failed to load");
    Timber.Forest.d(CameraXLogger.tag(this), adRequestError);
    CancellableContinuation2 cancellableContinuation = (CancellableContinuation2) payload;
    if (cancellableContinuation.getState() instanceof SuspendedState) {
      cancellableContinuation.resumeWith(adRequestError);
    }
    ((YandexInterstitialManager) extra).loading = false;
  }

  @Override
  public void onAdLoaded(InterstitialAd interstitialAd) {
    interstitialAd.getClass();
    Timber.Forest.a("AdvertiseManager loadYandexAd() on ad loaded");
    CancellableContinuation2 cancellableContinuation = (CancellableContinuation2) payload;
    if (cancellableContinuation.getState() instanceof SuspendedState) {
      cancellableContinuation.resumeWith(interstitialAd);
    }
    ((YandexInterstitialManager) extra).loading = false;
  }



  @Override
  public final void onComplete(Task task) {
    Intent myIntent;
    switch (kind) {
      case 6:
        TaskRegistry registry = (TaskRegistry) payload;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) extra;
        synchronized (registry.lock) {
          registry.pending.remove(taskCompletionSource);
        }
        break;
      case 7:
        GenericIdpActivity genericIdpActivity = (GenericIdpActivity) payload;
        String str = (String) extra;
        LogTag logTag = GenericIdpActivity.f;
        myIntent = new Intent("android.intent.action.VIEW");
        // If nothing resolves a plain VIEW intent, no page opens and zze is called with the stored
        // string and null.
        if (genericIdpActivity.getPackageManager().resolveActivity(myIntent, 0) != null) {
          List queryIntentServices =
              genericIdpActivity.getPackageManager().queryIntentServices(
                  new Intent("android.support.customtabs.action.CustomTabsService"), 0);
          // With no custom-tabs service installed, the link opens in a browser intent carrying the
          // stored string as the application id, plus two added flags.
          if (queryIntentServices == null || queryIntentServices.isEmpty()) {
            Intent addFlags =
                new Intent("android.intent.action.VIEW", (Uri) task.getResult())
                    .putExtra("com.android.browser.application_id", str)
                    .addFlags(1073741824)
                    .addFlags(268435456);
            Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.");
            genericIdpActivity.startActivity(addFlags);
          } else {
            // Otherwise a custom tab opens the same Uri, and this branch adds no extra flags.
            CustomTabsLauncher launcher = new CustomTabsBuilder().buildIntent();
            Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.");
            launcher.launchUrl(genericIdpActivity, (Uri) task.getResult());
          }
        } else {
          Log.e(
              "GenericIdpActivity",
              "Device cannot resolve intent for: android.intent.action.VIEW");
          genericIdpActivity.zze(str, null);
        }
        break;
      default:
        RecaptchaActivity recaptchaActivity = (RecaptchaActivity) payload;
        String str2 = (String) extra;
        LogTag logTag2 = RecaptchaActivity.f;
        myIntent = new Intent("android.intent.action.VIEW");
        if (recaptchaActivity.getPackageManager().resolveActivity(myIntent, 0) != null) {
          List queryIntentServices2 =
              recaptchaActivity.getPackageManager().queryIntentServices(
                  new Intent("android.support.customtabs.action.CustomTabsService"), 0);
          if (queryIntentServices2 == null || queryIntentServices2.isEmpty()) {
            Intent addFlags2 = new Intent("android.intent.action.VIEW", (Uri) task.getResult())
                .putExtra("com.android.browser.application_id", str2)
                .addFlags(1073741824)
                .addFlags(268435456);
            recaptchaActivity.startActivity(addFlags2);
          } else {
            CustomTabsLauncher launcher2 = new CustomTabsBuilder().buildIntent();
            Intent launchIntent = (Intent) launcher2.intent;
            // Unlike the kind 7 branch, the custom-tab intent here also gets the same two flags as
            // the browser intent.
            launchIntent.addFlags(1073741824);
            launchIntent.addFlags(268435456);
            launcher2.launchUrl(recaptchaActivity, (Uri) task.getResult());
          }
        } else {
          Log.e(
              "RecaptchaActivity",
              "Device cannot resolve intent for: android.intent.action.VIEW");
          recaptchaActivity.zze(str2, null);
        }
        break;
    }
  }

  @Override
  public final void setValue(Object not_used, PropertyDescriptor property, Object obj) {
    property.getClass();
    if (!HttpFlagsUtil.equalsNullable(extra, obj)) {
      extra = obj;
      ((ChangeListener) payload).invoke();
    }
  }

  /**
   * Stores the fetched config and the task that creates the RecaptchaTasksClient for the tenant's
   * site key, then returns that task.
   *
   * @param task Task indicating completion of Recaptcha site key fetching on tenant project.
   */
  @Override
  public final Object then(Task task) throws ApiException, RecaptchaException {
    // A failed fetch becomes a failed task carrying the original message. checkNotNull throws if
    // the exception or its message is null.
    if (!task.isSuccessful()) {
      return Tasks.forException(
          new zzbt(Preconditions.checkNotNull(
                Preconditions.checkNotNull(task.getException()).getMessage())));
    }
    zzalg r = (zzalg) task.getResult();
    String zzc = r.zzc();
    // When zzx.zzd rejects the key string, the result is a failed task naming the tenant.
    if (zzx.zzd(zzc)) {
      return Tasks.forException(
          new zzbt("No Recaptcha Enterprise siteKey configured for tenant/project ".concat(
            String.valueOf((String) payload))));
    }
    // The key string is split on '/' and must have exactly four parts, the fourth being the site
    // key. For example, a/b/c/KEY gives KEY, while a/b/KEY fails the size check and becomes an
    // invalid-format failure.
    List zzc2 = zzw.zza(zzj.zzc('/')).zzc(zzc);
    String str2 = null;
    if (zzc2.size() != 4) {
      str2 = null;
    } else {
      str2 = (String) zzc2.get(3);
    }
    if (TextUtils.isEmpty(str2)) {
      String str3 = "Invalid siteKey format ";
      String valueOf = String.valueOf(zzc);
      return Tasks.forException(new Exception(str3.concat(valueOf)));
    } else {
      if (Log.isLoggable("RecaptchaHandler", 4)) {
        Log.i("RecaptchaHandler", "Successfully obtained site key for tenant ".concat(String.valueOf((String) payload)));
      }
      Context2 holder = ((Context2) extra);
      AppHolder appHolder = ((AppHolder) holder.appHolder);
      // The app holder is initialized before its application is read to fetch the client.
      appHolder.initialize();
      Task<RecaptchaTasksClient> recaptchaTasksClientTask =
          Recaptcha.fetchTaskClient((Application)appHolder.application, str2);
      // The latest config and the tenant's client task are written together under the holder's
      // lock. A later call for the same tenant replaces the cached task.
      synchronized (holder.lock) {
        holder.lastResult = r;
        ((HashMap)holder.clientCache).put((String) payload, recaptchaTasksClientTask);
      }
      return recaptchaTasksClientTask;
    }
  }

  @Override
  public final String toString() {
    // Only the bounds and resource-reader roles have custom text; all other roles use Object's
    // toString.
    switch (kind) {
      case 2: // bounds
        return "Bounds{lower=" + (ViewState) payload + " upper=" + (ViewState) extra + "}";
      case 5:
        return "SecurityResourcesReader{mKey=, encrypt=true}";
    }
    return super.toString();
  }
}
