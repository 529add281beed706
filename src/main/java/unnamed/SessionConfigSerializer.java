/*
 * Serves many small callback interfaces from one class, with fourteen shared instances that differ
 * only in their typeId byte. Most methods are inert: they return an empty list or null, do
 * nothing, or throw. The working parts are two. First, SessionConfig values are read and written
 * as JSON text, and any read failure is reported as CorruptionException; the default value is an
 * all-null SessionConfig. Second, getCurrentProcess finds the current process by pid among the
 * same-uid processes that getAppProcesses reports, and builds its own entry when none matches.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.datastore.core.CorruptionException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

import kotlinx.serialization.json.Json;

import okhttp3.RequestBody;

public final class SessionConfigSerializer implements ItemFinder, TypeDeserializer, BodyConverter, ArrayCopier, ListResetter, FrameGraphListener, ValueSerializer, EngineFactory, FileResolver, FlagSource, ProducerFactory, StoreCallback {

    /**
     * In the code here, only createProducer reads this byte: 14 selects the no-op producer.
     */
    public final byte typeId;

    public SessionConfigSerializer(byte i) {
        typeId = i;
    }

    // Lists the processes that run under this app's uid.
    public static ArrayList getAppProcesses(Context context) {
        // getClass() acts as a null check, so a null context throws NullPointerException before
        // any lookup.
        context.getClass();
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        // The instanceof test turns a missing or unexpected service into null, so the process list
        // falls back to empty instead of failing a cast.
        Object systemService = context.getSystemService("activity");
        if (!(systemService instanceof ActivityManager)) {
            systemService = null;
        }
        List runningAppProcesses = null;
        if (((ActivityManager) systemService) != null) {
            runningAppProcesses = ((ActivityManager) systemService).getRunningAppProcesses();
        }
        // A null list from the activity manager becomes an empty list, so both loops run zero
        // times and the result is an empty list.
        if (runningAppProcesses == null) {
            runningAppProcesses = EmptyList.INSTANCE;
        }
        Iterable<ActivityManager.RunningAppProcessInfo> processes = kotlin.collections.a.r0((Iterable) runningAppProcesses);
        ArrayList<ActivityManager.RunningAppProcessInfo> sameUid = new ArrayList<>();
        for (Object cur: processes) {
            if (((ActivityManager.RunningAppProcessInfo) cur).uid == uid) {
                sameUid.add((ActivityManager.RunningAppProcessInfo) cur);
            }
        }

        // The capacity comes from IterableUtils.sizeOrDefault, with 10 as its second argument; it
        // affects allocation only, not the contents.
        ArrayList<ProcessInfo> result = new ArrayList<>(IterableUtils.sizeOrDefault(sameUid, 10));
        for (ActivityManager.RunningAppProcessInfo info: sameUid) {
            ProcessInfoBuilder builder = new ProcessInfoBuilder();
            String name = info.processName;
            if (name != null) {
                builder.processName = name;
                builder.pid = info.pid;
                // Each field set ORs one bit into initBits: 1 after pid, 2 after importance and 4
                // after isMainProcess, so a fully filled entry carries 7.
                builder.initBits = (byte) (builder.initBits | 1);
                builder.importance = info.importance;
                builder.initBits = (byte) (builder.initBits | 2);
                // Only a process whose name equals the application's own processName is marked
                // main; a same-uid process named with a suffix such as ":remote" gets false.
                builder.isMainProcess = HttpFlagsUtil.equalsNullable(name, processName);
                builder.initBits = (byte) (builder.initBits | 4);
                ProcessInfo build = builder.build();
                result.add(build);
            } else {
                // If Unreachable.fail returns, the method gives null, and entries already built
                // for earlier processes are discarded.
                Unreachable.fail("Null processName");
                return null;
            }
        }
        return result;
    }

    /**
     * TYPE_n holds typeId n; apart from createProducer, every instance behaves the same.
     */
    public static final SessionConfigSerializer TYPE_1 = new SessionConfigSerializer((byte) 1);
    public static final SessionConfigSerializer TYPE_2 = new SessionConfigSerializer((byte) 2);
    public static final SessionConfigSerializer TYPE_3 = new SessionConfigSerializer((byte) 3);
    public static final SessionConfigSerializer TYPE_4 = new SessionConfigSerializer((byte) 4);

    @Override
    public final Collection findByKey(ClassHandle key) {
        // findByKey, findByName, findByTag and findByScope all return the shared empty list
        // whatever the key; only findByKey and findByScope null-check it first.
        key.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final TypeResult createFlexibleType(ProtoBuf$Type proto, String flexibleId, TypeBound lowerBound, TypeBound upperBound) {
        proto.getClass();
        flexibleId.getClass();
        lowerBound.getClass();
        upperBound.getClass();
        // All four arguments are null-checked, and then the method always throws, so no caller can
        // get a result from this object.
        throw new IllegalArgumentException("This method should not be used.");
    }

    /**
     * reset empties the passed object in place; it must be a List, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void reset(Object block) {
        ((List) block).clear();
    }

    @Override
    public final Object convert(Object telemetryZipper) {
        // The object is returned unchanged; the cast only makes a non-RequestBody fail with
        // ClassCastException.
        telemetryZipper = (RequestBody) telemetryZipper;
        return telemetryZipper;
    }

    @Override
    public final byte[] copyFrom(byte[] original, int from, int to) {

        // The end index is to + from, so to serves as a length: with from=2 and to=3, indices 2, 3
        // and 4 are copied. An end past the array pads the copy with zeros.
        return Arrays.copyOfRange(original, from, to + from);
    }

    /**
     * resolveFile, isEnabled, attach, onAbort and onCaptureStarted carry no behavior: they return
     * null or do nothing.
     */
    @Override
    public final File resolveFile(StorageKey descriptor) {
        return null;
    }

    @Override
    public final Collection findByName(ClassHandle key) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Collection findByTag(ClassHandle key) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object createEngine(String str, Provider provider) throws NoSuchAlgorithmException {
        KeyFactory instance;
        // With a null provider the algorithm is looked up across all installed providers;
        // otherwise only the given provider is used. An unknown algorithm throws
        // NoSuchAlgorithmException.
        if (provider == null) {
            instance = KeyFactory.getInstance(str);
        } else {
            instance = KeyFactory.getInstance(str, provider);
        }
        return instance;
    }

    @Override
    public final Object getDefaultValue() {
        // The same shared all-null SessionConfig is returned on every call.
        return defaultValue;
    }

    @Override
    public final void onCaptureStarted(y41 surface) {
    }

    @Override
    public final Object readFrom(InputStream stream, Continuation2 continuation) throws CorruptionException {
        // The whole stream is read into memory, decoded to a string and parsed with the
        // SessionConfig serializer. Any exception, from I/O or from malformed JSON, is rethrown as
        // CorruptionException, with the original exception kept as its cause.
        try {
            Json json = Json.Default;
            String text = StringUtils.decode(StreamUtils.readBytes(stream));
            json.getSerializersModule();
            return (SessionConfig) json.decodeFromString((i81) SessionConfig.Companion.serializer(), text);
        } catch (Exception e) {
            throw new CorruptionException("Cannot parse session configs", e);
        }
    }

    @Override
    public final Collection findByScope(rl3 str, ClassHandle key) {
        key.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final ResultProducer createProducer(bl method) {
        // TYPE_14 always yields the shared NoOpProducer.instance; every other instance builds a
        // new WrappedProducer around a new ColorProfile on each call. The method argument is never
        // used.
        switch (typeId) {
            case 14:
                return NoOpProducer.instance;

            default:
                return new WrappedProducer(new ColorProfile(), (byte) 0);
        }
    }

    @Override
    public final Object writeTo(Object obj, OutputStream oStream, Continuation2 continuation) throws IOException {
        // The config is written as JSON bytes in TextEncodings.defaultCharset. oStream must be a
        // GuardedOutputStream whose fileStream is a FileOutputStream, or the casts throw. The
        // stream is neither flushed nor closed here.
        SessionConfig sessionConfig = (SessionConfig) obj;
        String encodeToString = Json.Default.encodeToString((gs4) SessionConfig.Companion.serializer(), sessionConfig);
        encodeToString.getClass();
        byte[] bytes = encodeToString.getBytes(TextEncodings.defaultCharset);
        bytes.getClass();
        ((FileOutputStream) ((GuardedOutputStream) oStream).fileStream).write(bytes);
        return wk5.a;
    }

    @Override
    public final void onAbort() {
    }

    @Override
    public final void onSequenceComplete(int sequenceNumber, y41 surface, androidx.camera.camera2.pipe.graph.a graphListener) {
        // Only the surface is null-checked; nothing else happens.
        surface.getClass();
    }


    public static final SessionConfigSerializer TYPE_5 = new SessionConfigSerializer((byte) 5);
    public static final SessionConfigSerializer TYPE_6 = new SessionConfigSerializer((byte) 6);
    public static final SessionConfigSerializer TYPE_7 = new SessionConfigSerializer((byte) 7);
    public static final SessionConfigSerializer TYPE_8 = new SessionConfigSerializer((byte) 8);
    public static final SessionConfigSerializer TYPE_9 = new SessionConfigSerializer((byte) 9);
    public static final SessionConfigSerializer TYPE_10 = new SessionConfigSerializer((byte) 10);
    public static final SessionConfigSerializer TYPE_11 = new SessionConfigSerializer((byte) 11);
    public static final SessionConfigSerializer TYPE_12 = new SessionConfigSerializer((byte) 12);
    public static final SessionConfig defaultValue = new SessionConfig(null, null, null, null, null);
    public static final SessionConfigSerializer TYPE_13 = new SessionConfigSerializer((byte) 13);
    public static final SessionConfigSerializer TYPE_14 = new SessionConfigSerializer((byte) 14);

    @Override
    public final Boolean isEnabled() {
        // This returns a null Boolean, not false, so unboxing the result throws
        // NullPointerException.
        return null;
    }

    @Override
    public final void attach(StorageKey context, bl method) {
    }

    /**
     * The first listed process whose pid equals Process.myPid() is returned; later entries with
     * the same pid are never examined.
     */
    public final ProcessInfo getCurrentProcess(Context context) {
        context.getClass();
        int myPid = android.os.Process.myPid();
        ArrayList appProcesses = getAppProcesses(context);
        Iterator iterator = appProcesses.iterator();
        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            // Reading pid needs the built ProcessInfo to be a ProcessInfoImpl.
            if (((ProcessInfoImpl) ((ProcessInfo) found)).pid == myPid) {
                break;
            }
        }
        ProcessInfo processInfo = (ProcessInfo) found;
        if (processInfo == null) {
            // Not listed by the activity manager: build an entry from the platform's process name.
            String str = "";

            // Above API 33 the name comes from Process.myProcessName(); on API 28 to 33 from
            // Application.getProcessName(), with null mapped to ""; below 28 it stays "".
            if (Build.VERSION.SDK_INT > 33) {
                str = android.os.Process.myProcessName();
                str.getClass();
            } else if (Build.VERSION.SDK_INT >= 28) {
                str = Application.getProcessName();
                if (str == null) {
                    str = "";
                }
            }
            ProcessInfoBuilder builder = new ProcessInfoBuilder();
            builder.processName = str;
            builder.pid = myPid;
            builder.initBits = (byte) (builder.initBits | 1);
            // The fallback entry reports importance 0 and isMainProcess false, even when this is
            // the main process. initBits is still set to 7 (1|2|4), the same as for a listed
            // entry.
            builder.importance = 0;
            builder.isMainProcess = false;
            builder.initBits = (byte) ((byte) (builder.initBits | 2) | 4);
            ProcessInfo build = builder.build();
            return build;
        }
        return processInfo;
    }
}
