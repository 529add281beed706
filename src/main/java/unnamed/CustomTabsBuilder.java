/*
 * One class whose three generic fields (intent, session, target) and ready flag mean different
 * things depending on the constructor used, and each method works only with its matching
 * constructor. With no arguments or a TabsSession, it builds a Custom Tabs VIEW intent and
 * activity options. With a DiskCache and a CacheEntry, it edits a cache entry by opening per-index
 * output streams and completing the edit. With FirebaseMessaging, it resolves the auto-init
 * setting once and caches it. With an object, a dj0 and a z6, it calls methods on the object
 * reflectively and reports timings. Calling a method built for another role fails with
 * ClassCastException.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;

import ads_mobile_sdk.dj0;
import ads_mobile_sdk.fr;
import ads_mobile_sdk.hr;
import ads_mobile_sdk.iu0;
import ads_mobile_sdk.le;
import ads_mobile_sdk.tn3;
import ads_mobile_sdk.z6;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class CustomTabsBuilder {

    /**
     * Holds an Intent, a TaskQueue, an AtomicMarkableReference, a CacheEntry, an EventSubscriber
     * or a reflective target object, depending on the constructor.
     */
    public final Object intent;

    /**
     * Role state: DefaultColorParams, task callbacks, an AtomicReference, an array of written
     * flags, a dj0, or the cached auto-init Boolean.
     */
    public Object session;

    /**
     * Collaborator: lazily created ActivityOptions, a CallbackRunner, a MetadataStore, a
     * DiskCache, a z6 reporter or FirebaseMessaging.
     */
    public Object target;

    /**
     * In the FirebaseMessaging role it starts false and means the auto-init setting is already
     * resolved; in the intent roles it is the instant-apps value and is set true.
     */
    public boolean ready;

    /**
     * Pins the intent to the session's package and stores the session binder under the Custom Tabs
     * session extra. A null session leaves the intent unpinned.
     */
    public CustomTabsBuilder(TabsSession tabsSession) {
        this.intent = new Intent("android.intent.action.VIEW");
        this.session = new DefaultColorParams((byte) 21);
        this.ready = true;
        if (tabsSession != null) {
            ((Intent) this.intent).setPackage(tabsSession.componentName.getPackageName());
            SessionBinder sessionBinder = tabsSession.binder;
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", sessionBinder);
            ((Intent) this.intent).putExtras(bundle);
        }
    }


    /**
     * Calls the wrapped object's he method with a map that holds a new Throwable under t, a null
     * aid and the event under evt. It then reports code 3003 with the elapsed milliseconds to the
     * z6 reporter. Any failure, including a missing method or a cast error, is rethrown as tn3
     * with code 2005.
     */
    public synchronized void reportTouchEvent(MotionEvent motionEvent) throws tn3 {
        try {
            long startMillis = System.currentTimeMillis();
            ((dj0) this.session).getClass();
            Object[] args = {new HashMap()};
            Map map = (Map) args[0];
            map.put("t", new Throwable());
            map.put("aid", null);
            map.put("evt", motionEvent);
            // Hands the event details to the wrapped object's "he" method
            this.intent.getClass().getDeclaredMethod("he", Map.class).invoke(this.intent, args);
            ((z6) this.target).a.a(null, null, 3003, System.currentTimeMillis() - startMillis);
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            taskCompletionSource.setResult(Boolean.TRUE);
            taskCompletionSource.getTask();
        } catch (Exception e) {
            throw new tn3(2005, e);
        }
    }

    /**
     * Only valid for objects built from a DiskCache and a CacheEntry; passes this editor and false
     * to the cache.
     */
    public void execute() throws IOException {
        ((DiskCache) this.target).completeEdit(this, false);
    }

    public ViewModelHolder buildIntent() {
        Intent intent = (Intent) this.intent;
        // After this step the session key is always present, holding a null binder when no
        // TabsSession was given.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        // Both intent constructors set ready to true, so this extra is true unless ready was
        // changed.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.ready);
        ((DefaultColorParams) this.session).getClass();
        Bundle extras = new Bundle();
        intent.putExtras(extras);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
        // Takes the first locale of the adjusted default list; an empty list gives null, and then
        // no header is added.
        String languageTag = adjustedDefault.size() > 0 ? adjustedDefault.get(0).toLanguageTag() : null;
        if (!TextUtils.isEmpty(languageTag)) {
            Bundle bundleExtra = intent.hasExtra("com.android.browser.headers") ? intent.getBundleExtra("com.android.browser.headers") : new Bundle();
            // An Accept-Language header that is already present is kept; only a missing one is
            // filled, for example with en-US.
            if (!bundleExtra.containsKey("Accept-Language")) {
                bundleExtra.putString("Accept-Language", languageTag);
                intent.putExtra("com.android.browser.headers", bundleExtra);
            }
        }
        int i = Build.VERSION.SDK_INT;
        // On API 34 and up, options are created lazily in target and given defaults. On API 36 and
        // up, background interaction is allowed unless the DISABLE_BACKGROUND_INTERACTION extra is
        // true. Below API 34, target stays null and the holder gets a null options bundle.
        if (i >= 34) {
            ActivityOptions activityOptions = (ActivityOptions) this.target;
            if (activityOptions == null) {
                Object objMakeBasic = ActivityOptions.makeBasic();
                this.target = objMakeBasic;
                activityOptions = (ActivityOptions) objMakeBasic;
            }
            Api34Options.applyDefaults(activityOptions);
        }
        if (i >= 36) {
            if (((ActivityOptions) this.target) == null) {
                this.target = ActivityOptions.makeBasic();
            }
            Api36Options.setBackgroundInteraction((ActivityOptions) this.target, !intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false));
        }
        ActivityOptions activityOptions2 = (ActivityOptions) this.target;
        return new ViewModelHolder(intent, activityOptions2 != null ? activityOptions2.toBundle() : null, (byte) 7);
    }

    /**
     * Resolves the setting only once. It stores the value from preferences or the manifest in
     * session; if neither exists, it subscribes an AutoInitEventHandler on the UI executor.
     * Setting ready afterwards stops repeats, and because the method is synchronized, concurrent
     * callers resolve it only once.
     */
    public synchronized void ensureInitialized() {
        if (this.ready) {
            return;
        }
        this.session = readAutoInitMetadata();
        if (this.session == null) {
            AutoInitEventHandler handler = new AutoInitEventHandler((byte) 25);
            EventDispatcher dispatcher = (EventDispatcher) ((EventSubscriber) this.intent);
            dispatcher.getClass();
            dispatcher.subscribe(UiExecutor.INSTANCE, handler);
        }
        this.ready = true;
    }

    public synchronized boolean isAutoInitEnabled() {
        ensureInitialized();
        Boolean bool = (Boolean) this.session;
        // An explicit setting wins. Without one, the app's data-collection flag is used, read
        // again on every call.
        return bool != null ? bool.booleanValue() : ((FirebaseMessaging) this.target).a.isDataCollectionEnabled();
    }

    /**
     * Only the entry's current editor may write, and any other caller gets IllegalStateException.
     * For an entry that is not yet readable, it records in session that index i was written. All
     * of this happens while holding the DiskCache lock.
     */
    public OutputStream openOutput(int i) {
        ErrorTrackingOutputStream errorTrackingOutputStream;
        synchronized (((DiskCache) this.target)) {
            CacheEntry entry = (CacheEntry) this.intent;
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!entry.readable) {
                ((boolean[]) this.session)[i] = true;
            }
            File file = entry.dirtyFile(i);
            FileOutputStream fileOutputStream;
            try {
                fileOutputStream = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                // The cache directory may be missing; create it and retry once
                ((DiskCache) this.target).directory.mkdirs();
                try {
                    fileOutputStream = new FileOutputStream(file);
                } catch (FileNotFoundException retryFailure) {
                    // When the retry also fails, writes go to NULL_SINK, so the caller gets a
                    // stream and no exception.
                    return DiskCache.NULL_SINK;
                }
            }
            errorTrackingOutputStream = new ErrorTrackingOutputStream(this, fileOutputStream);
        }
        return errorTrackingOutputStream;
    }

    /**
     * Order of precedence: the auto_init key in the com.google.firebase.messaging preferences,
     * then the firebase_messaging_auto_init_enabled manifest meta-data (128 is
     * PackageManager.GET_META_DATA), otherwise null. It also returns null when there is no package
     * manager or the package lookup fails.
     */
    public Boolean readAutoInitMetadata() {
        Bundle bundle;
        AppInstance app = ((FirebaseMessaging) this.target).a;
        app.ensureActive();
        Context context = app.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (sharedPreferences.contains("auto_init")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null && (bundle = applicationInfo.metaData) != null && bundle.containsKey("firebase_messaging_auto_init_enabled")) {
                    return Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                }
                return null;
            }
            return null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Callbacks go in session and the queue in intent; target gets a CallbackRunner bound to this
     * object.
     */
    public CustomTabsBuilder(TaskLifecycleCallbacks activityTaskLifecycleCallbacks, TaskQueue taskQueue) {
        this.target = new CallbackRunner(this, (byte) 1);
        this.session = activityTaskLifecycleCallbacks;
        this.intent = taskQueue;
    }

    /**
     * Wraps an unmarked AtomicMarkableReference around a LimitedKeyMap sized 8192 when z is true
     * or 1024 otherwise; z is also kept in ready.
     */
    public CustomTabsBuilder(MetadataStore cacheDataSource, boolean z) {
        this.target = cacheDataSource;
        this.session = new AtomicReference((Object) null);
        this.ready = z;
        this.intent = new AtomicMarkableReference(new LimitedKeyMap(z ? 8192 : 1024), false);
    }

    /**
     * A readable entry gets no flag array, so session stays null. Otherwise the array has length 1
     * when the DiskCache stores a value, and 0 otherwise.
     */
    public CustomTabsBuilder(DiskCache journal, CacheEntry cacheEntry) {
        this.target = journal;
        this.intent = cacheEntry;
        this.session = cacheEntry.readable ? null : new boolean[journal.storesValue ? 1 : 0];
    }

    public CustomTabsBuilder() {
        this.intent = new Intent("android.intent.action.VIEW");
        this.session = new DefaultColorParams((byte) 21);
        this.ready = true;
    }

    public CustomTabsBuilder(Object obj, dj0 signalSource, z6 reporter, boolean z) {
        this.intent = obj;
        this.session = signalSource;
        this.target = reporter;
        this.ready = z;
    }

    /**
     * ready stays false here, so the first ensureInitialized call resolves the setting.
     */
    public CustomTabsBuilder(FirebaseMessaging firebaseMessaging, EventSubscriber eventSubscriber) {
        this.target = firebaseMessaging;
        this.intent = eventSubscriber;
    }


    /**
     * Reflectively calls the wrapped object's no-argument close method and reports code 3001 with
     * the elapsed milliseconds. Any failure is rethrown as tn3 with code 2003.
     */
    public synchronized void startLoad() throws tn3 {
        try {
            long startMillis = System.currentTimeMillis();
            this.intent.getClass().getDeclaredMethod("close", (Class<?>[]) null).invoke(this.intent, (Object[]) null);
            ((z6) this.target).a.a(null, null, 3001, System.currentTimeMillis() - startMillis);
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            taskCompletionSource.setResult(Boolean.TRUE);
            taskCompletionSource.getTask();
        } catch (Exception e) {
            throw new tn3(2003, e);
        }
    }

    /**
     * Returns null for null input. Otherwise it builds an le message, sets bit 4 through le.f and
     * le.d, and passes the whole array (offset 0 to its length) to hr.a. The serialized message is
     * returned as Base64 with flags 11, which is URL_SAFE, NO_WRAP and NO_PADDING.
     */
    public static String encodeProto(byte[] bArr) {
        if (bArr == null) {
            return null;
        }
        iu0 builder = le.o();
        builder.b$1();

        le message = (le) builder.b;
        message.getClass();
        le.f(message, 4);
        le.d(message, 4 | le.c(message));
        fr bytes = hr.a(0, bArr.length, bArr);
        builder.b$1();
        ((le) builder.b).a(bytes);
        return Base64.encodeToString(((le) builder.a()).a(), 11);
    }

    /**
     * Calls the wrapped object's xss with null as the first map and the given map second, and
     * returns its byte array. On any failure it reports code 2007, the elapsed time and the
     * exception to z6, then returns null instead of throwing.
     */
    public synchronized byte[] invokeXss(HashMap map) {
        long startMillis = System.currentTimeMillis();
        try {
            return (byte[]) this.intent.getClass().getDeclaredMethod("xss", Map.class, Map.class).invoke(this.intent, null, map);
        } catch (Exception e) {
            ((z6) this.target).a(2007, System.currentTimeMillis() - startMillis, e);
            return null;
        }
    }
}
