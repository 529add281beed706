/*
 * Bundles many unrelated small helpers into one class: `classId` picks the role, and the two
 * untyped slots `first` and `second` hold that role's state. Each method casts the slots to the
 * types its role expects, so an instance must be built with the constructor that matches the
 * methods later called on it; otherwise a cast fails. The roles include a grouped linked map of
 * pooled keys, a lock-guarded table of start/stop tokens, and a lazily built registry of backend
 * classes read from service metadata. Others are a pointer hit-path tree with event dispatch, a
 * cache of hex-encoded digest keys, database preference access, a cross-process file lock and
 * several callback adapters.
 */
@file:Suppress("UNCHECKED_CAST")

package com.huawei.hmf.tasks.a

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.widget.TextView

import androidx.collection.ArrayMap
import androidx.compose.runtime.AtomicInt
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.Node
import androidx.compose.ui.input.pointer.NodeParent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.HitTestResult
import androidx.compose.ui.node.InnerNodeCoordinator
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.app.`ActivityCompat$1`
import androidx.core.provider.FontRequestWorker
import androidx.core.util.Pools
import androidx.multidex.ZipUtil
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.tracing.Trace
import androidx.work.impl.StartStopToken
import androidx.work.impl.model.Preference
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.`WorkSpecDao_Impl$19`
import androidx.work.impl.model.`WorkTagDao_Impl$1`

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.bitmap_recycle.GroupedLinkedMap
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.Poolable
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.util.ExceptionPassthroughInputStream
import com.bumptech.glide.util.LruCache
import com.bumptech.glide.util.Util
import com.bumptech.glide.util.pool.FactoryPools
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.auth.api.zbd
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.StatusExceptionMapper
import com.google.android.gms.common.images.zaa
import com.google.android.gms.dynamite.zze
import com.google.android.gms.internal.measurement.zzdh
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.measurement.internal.zzfw
import com.google.android.gms.measurement.internal.zzhj
import com.google.android.gms.measurement.internal.zzir
import com.google.android.gms.measurement.internal.zzmh
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.carousel.KeylineState
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver
import com.google.firebase.crashlytics.internal.common.CrashlyticsController
import com.google.firebase.crashlytics.internal.settings.Settings
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.huawei.agconnect.config.impl.e
import com.huawei.hmf.tasks.OnCanceledListener
import com.talrono.vpns.R

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.EnumSet
import java.util.IdentityHashMap
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/** A class to wrap just enough multiple data members. */
class `i$3` : ImageHeaderParserUtils.OrientationReader, Downsampler.DecodeCallbacks, zzir,
    SuccessContinuation<Any?, Any?>, ObjectConstructor<Any>, OnCanceledListener {

    /** Selects which of the merged roles this instance plays. */
    val classId: Int
    /**
     * Primary slot whose meaning depends on the role. Examples are the head sentinel of the
     * grouped map, the lock object for the token table, a `Context` or `Resources`, a database, or
     * an input stream.
     */
    var first: Any? = null
    /**
     * Secondary slot, usually the index, map, pool or handler that works on `first`; the backend
     * registry fills it lazily on first lookup.
     */
    var second: Any? = null

    /**
     * Stores only the role; both slots stay null unless a caller or a method such as `build()`
     * fills them later.
     */
    constructor(classId: Int, extra: Int) {
        this.classId = classId
    }

    /**
     * `acquire()` uses this form with role 27, putting the file channel in `first` and the lock in
     * `second` for `releaseAndClose()`.
     */
    constructor(classId: Int, first: Any?, second: Any?) {
        this.classId = classId
        this.first = first
        this.second = second
    }

    /**
     * Same result as the previous constructor with the two slot arguments given in the opposite
     * order.
     */
    constructor(second: Any?, first: Any?, classId: Int) {
        this.classId = classId
        this.second = second
        this.first = first
    }

    /**
     * Role 20 keeps the service in `second` only; `first` stays null.
     */
    constructor(service: zzmh) {
        classId = 20
        second = service
    }

    /**
     * Role 16 copies two option values from the argument into the slots.
     */
    constructor(options: zbd) {
        classId = 16
        first = false
        zbd.zba
        first = options.zbc
        second = options.zbd
    }

    /**
     * Builds the default state for roles that need no outside objects; any role not listed falls
     * through to the reference-tracking state in the else branch.
     */
    constructor(classId: Int) {
        this.classId = classId
        when (classId) {
            // Plain lock object plus insertion-ordered map, the shape that `tokenFor`, `contains`
            // and both `remove` methods synchronize on and read.
            8 -> {
                first = Any()
                second = LinkedHashMap<Any?, Any?>()
            }

            13 -> {
                first = AtomicReference<Any?>()
                second = ArrayMap<Any?, Any?>()
            }

            16 -> first = false

            // Head sentinel with no key plus a hash index from key to entry; `put`, `get`,
            // `removeLast` and `toString` treat the sentinel as both ends of a circular list.
            10 -> {
                first = GroupedLinkedMap.LinkedEntry<Any?, Any?>(null)
                second = HashMap<Any?, Any?>()
            }

            11 -> {
                // Caches up to 1000 computed safe keys; `getSafeKey` reads and writes it under its
                // own lock.
                first = LruCache<Key, String>(1000L)
                // Pool of at most 10 reusable digest containers, borrowed and returned by
                // `getSafeKey` around each digest computation.
                second = FactoryPools.threadSafe(10, AtomicInt(this, 28))
            }

            25 -> {
                first = AtomicInteger()
                second = AtomicInteger()
            }

            26 -> {
            }

            else -> {
                // Vector with room for 16 references but a size of 0, paired with a queue that
                // collects cleared references.
                val mutableVector = MutableVector<Reference<*>>(arrayOfNulls(16), 0)
                first = mutableVector
                second = ReferenceQueue<Any>()
            }
        }
    }

    constructor(database: RoomDatabase, classId: Int) {
        this.classId = classId
        // Any role other than 7 gets the database plus an insertion adapter bound to this
        // instance, which `insertPreference` and `getLongValue` depend on.
        if (classId != 7) {
            first = database
            second = `WorkTagDao_Impl$1`(this, database, 2)
            return
        }
        first = database
        // Role 7 keeps the database with an identity-based set, so distinct objects that are equal
        // by `equals` are still stored separately.
        second = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
    }

    constructor(rootCoordinates: InnerNodeCoordinator) {
        classId = 4
        first = rootCoordinates
        // Role 4: the root coordinates and an empty root of the hit-path tree that
        // `addHitPath_KNwqfcY` grows and `dispatchChanges` walks.
        second = NodeParent()
    }

    constructor(holder: `i$3`, value: TextFieldValue) {
        classId = 3
        first = holder
        second = value
    }

    constructor(textView: TextView) {
        classId = 2
        first = textView
    }

    constructor(context: Context, classId: Int) {
        this.classId = classId
        // Any role but 18 stores the context and a null `second`, which `get(name)` later replaces
        // with the parsed backend map.
        if (classId != 18) {
            second = null
            first = context
            return
        }
        com.group_ib.sdk.b.checkNotNull(context)
        val resources = context.resources
        first = resources
        // Role 18 keeps `Resources` and the package name that owns a known string resource, so
        // `getString` can look names up in that package.
        second = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    constructor(start: KeylineState.Keyline, end: KeylineState.Keyline) {
        classId = 21
        if (!(0.0f <= 0.0f)) {
            throw IllegalArgumentException()
        }
        first = start
        second = end
    }

    /**
     * Looks up the bucket for `key`, creating an empty one when absent, moves it just after the
     * head, and pops the bucket's most recently added value; an empty bucket yields null. For
     * example, a bucket holding [a, b] returns b and keeps [a].
     */
    fun get(key: Poolable): Any? {
        var entry = (second as MutableMap<Poolable, GroupedLinkedMap.LinkedEntry<Any?, Any?>>)[key]
        if (entry == null) {
            entry = GroupedLinkedMap.LinkedEntry(key)
            (second as MutableMap<Poolable, GroupedLinkedMap.LinkedEntry<Any?, Any?>>)[key] = entry
        } else {
            // The bucket already stores an equal key, so the lookup key is handed back through
            // `offer()` rather than kept.
            key.offer()
        }
        // unlink the entry and move it right after the head
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev
        // Splices the entry in right after the head. `removeLast` starts from the far end, so
        // buckets read recently are the last ones it drains.
        entry.prev = first as GroupedLinkedMap.LinkedEntry<Any?, Any?>
        entry.next = entry.prev.next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        val size = values?.size ?: 0
        return if (size > 0) entry.values.removeAt(size - 1) else null
    }

    /**
     * Removes and returns the token for this exact id under the shared lock, or null if none was
     * issued.
     */
    fun remove(id: WorkGenerationalId): StartStopToken? {
        synchronized(first!!) {
            return (second as MutableMap<WorkGenerationalId, StartStopToken>).remove(id)
        }
    }

    /**
     * Removes every token whose id has this work spec id, whatever its generation, and returns
     * them in map order, or an empty list if none match.
     */
    fun remove(workSpecId: String): List<StartStopToken> {
        synchronized(first!!) {
            val tokens = second as MutableMap<WorkGenerationalId, StartStopToken>
            // Matches are collected first and removed afterwards, so the map is not changed while
            // it is being iterated.
            val matching = LinkedHashMap<WorkGenerationalId, StartStopToken>()
            for ((id, token) in tokens) {
                if (id.workSpecId == workSpecId) {
                    matching[id] = token
                }
            }
            for (id in matching.keys) {
                (second as MutableMap<WorkGenerationalId, StartStopToken>).remove(id)
            }
            return matching.values.toList()
        }
    }

    /**
     * Resolves a backend name to a new factory instance. On the first call it reads the metadata
     * of the discovery service and caches a name-to-class map in `second`. If the metadata can't
     * be read, the cached map is empty and later calls don't retry. Each successful lookup creates
     * a new instance.
     */
    fun get(name: String): CctBackendFactory? {
        if (second == null) {
            val context = first as Context
            var metadata: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    metadata = null
                } else {
                    // Flags 128 are passed, and the service's `metaData` bundle is read from the
                    // returned info.
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128,
                    )
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        metadata = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                metadata = null
            }
            val backends: Map<String, String>
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.emptyMap()
            } else {
                val found = HashMap<String, String>()
                for (key in metadata.keySet()) {
                    val value = metadata.get(key)
                    // Only string values under keys with the `backend:` prefix count; other
                    // metadata entries are ignored.
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val backendName = part.trim()
                            if (backendName.isNotEmpty()) {
                                // The 8-character prefix is stripped to get the class name.
                                // Example: key `backend:a.B` with value "x, y" maps both x and y
                                // to a.B; blank parts are skipped, and a later key claiming the
                                // same name overwrites it.
                                found[backendName] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            second = backends
        }
        // Unknown names return null without any reflection.
        val className = (second as Map<String, String>)[name] ?: return null
        try {
            // The class must be a factory subtype and have a no-argument constructor; the caught
            // reflection failures are logged and end in null.
            return Class.forName(className).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor()
                .newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", String.format("Class %s is not found.", className), e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", className), e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", className), e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", className), e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", className), e)
        }
        return null
    }

    /**
     * Adds one pointer's hit path to the tree, going down from the root. While the path matches
     * existing children, those children are reused, marked as in, and given the pointer id if it
     * is missing. After the first miss, every remaining node becomes a new child of the previous
     * one. Example: with root→A→B present and path [A, C, D], A is reused, C is added under A and
     * D under C.
     */
    fun addHitPath_KNwqfcY(pointerId: Long, pointerInputNodes: HitTestResult) {
        var parent = second as NodeParent
        val size = pointerInputNodes.size
        var merging = true
        for (index in 0 until size) {
            val node: Modifier.Node = pointerInputNodes[index]
            if (merging) {
                val children = parent.children
                val childCount = children.size
                // look for an existing child that wraps the same modifier node
                var existing: Node? = null
                if (childCount > 0) {
                    val content = children.content
                    for (i in 0 until childCount) {
                        val child = content[i] as Node
                        if (child.modifierNode == node) {
                            existing = child
                            break
                        }
                    }
                }
                if (existing != null) {
                    existing.isIn = true
                    val id = PointerId(pointerId)
                    val pointerIds = existing.pointerIds
                    if (!pointerIds.contains(id)) {
                        pointerIds.add(PointerId(pointerId))
                    }
                    parent = existing
                    continue
                }
                // Once one node is new, none of its descendants can already exist, so later nodes
                // skip the search.
                merging = false
            }
            val child = Node(node)
            val id = PointerId(pointerId)
            child.pointerIds.add(id)
            parent.children.add(child)
            parent = child
        }
    }

    /**
     * Fills any missing slot with a default and keeps it there for later calls, then builds the
     * settings from the exception mapper in `first` and the looper in `second`. If no looper was
     * set, the main looper is used.
     */
    fun build(): GoogleApi.Settings {
        if (first == null) {
            first = zze(18)
        }
        if (second == null) {
            second = Looper.getMainLooper()
        }
        return GoogleApi.Settings(first as StatusExceptionMapper, second as Looper)
    }

    /**
     * Role 28 fails with the message stored in `first`. Other roles build an empty `EnumSet` from
     * the first type argument of the parameterized type in `first`: `EnumSet<Color>` gives
     * `EnumSet.noneOf(Color)`. A raw type, or an argument that isn't a plain class, raises
     * `JsonIOException`.
     */
    override fun construct(): Any {
        return when (classId) {
            28 -> throw JsonIOException(first as String)
            else -> {
                val type = first as Type
                if (type !is ParameterizedType) {
                    throw JsonIOException("Invalid EnumSet type: " + (first as Type).toString())
                }
                val elementType = type.actualTypeArguments[0]
                if (elementType !is Class<*>) {
                    throw JsonIOException("Invalid EnumSet type: " + (first as Type).toString())
                }
                EnumSet.noneOf(elementType as Class<Nothing>)
            }
        }
    }

    /**
     * Reports whether a token was issued for this exact id and not yet removed; it reads the map
     * under the same lock as the writers.
     */
    fun contains(id: WorkGenerationalId): Boolean {
        synchronized(first!!) {
            return (second as Map<*, *>).containsKey(id)
        }
    }

    /**
     * Runs the event through the tree in three steps: build the cache, a main pass, then a final
     * pass. If building the cache fails, nothing is dispatched and the result is false.
     */
    fun dispatchChanges(internalPointerEvent: e, isInBounds: Boolean): Boolean {
        val buildCache = (second as NodeParent).buildCache(
            internalPointerEvent.a as Map<PointerId, PointerInputChange>,
            first as LayoutCoordinates,
            internalPointerEvent,
            isInBounds,
        )
        if (!buildCache) {
            return false
        }
        val dispatchMainEventPass = (second as NodeParent).dispatchMainEventPass(
            internalPointerEvent.a as Map<PointerId, PointerInputChange>,
            first as LayoutCoordinates,
            internalPointerEvent,
            isInBounds,
        )
        // The final pass sits on the left of `||`, so it runs even when the main pass already
        // reported a dispatch; the result is true if either pass reports one.
        return (second as NodeParent).dispatchFinalEventPass(internalPointerEvent) || dispatchMainEventPass
    }

    /**
     * Returns the stored long for `key`, or null when no row exists or its value is SQL NULL.
     */
    fun getLongValue(key: String): Long? {
        val query = RoomSQLiteQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        (first as RoomDatabase).assertNotSuspendingTransaction()
        val cursor: Cursor = Trace.query(first as RoomDatabase, query, false)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Reads the orientation from the stream in `first`, using the array pool in `second`.
     */
    @Throws(IOException::class)
    override fun getOrientationAndRewind(parser: ImageHeaderParser): Int {
        try {
            return parser.getOrientation(first as InputStream, second as LruArrayPool)
        } finally {
            (first as InputStream).reset()
        }
    }

    /**
     * Returns a cached string key, or on a miss digests the key and hex-encodes the result into
     * two characters per byte, then caches it. Two threads that miss at once both compute the same
     * string, and the later `put` just replaces it.
     */
    fun getSafeKey(key: Key): String {
        var safeKey: String? = synchronized(first as LruCache<Key, String>) {
            (first as LruCache<Key, String>).get(key)
        }
        if (safeKey == null) {
            val acquired = (second as Pools.Pool<SafeKeyGenerator.PoolableDigestContainer>).acquire()
            // The pool must hand back a container here; a null result fails at this check instead
            // of in the digest code.
            ZipUtil.checkNotNull(acquired)
            val container = acquired as SafeKeyGenerator.PoolableDigestContainer
            try {
                key.updateDiskCacheKey(container.messageDigest)
                val digest = container.messageDigest.digest()
                val chars = Util.SHA_256_CHARS
                // The output character array is shared by all callers, so it is filled and copied
                // into a string under its own lock.
                synchronized(chars) {
                    // hex-encode the digest into the shared buffer
                    for (i in digest.indices) {
                        val value = digest[i].toInt()
                        val index = i * 2
                        val hexChars = Util.HEX_CHAR_ARRAY
                        // Bytes are signed, so masking with `0xff` comes before the shift. For
                        // byte -91 (`0xA5`), the high index is 10 and the low index is 5; without
                        // the mask the shift would give an out-of-range index.
                        chars[index] = hexChars[(value and 0xff) ushr 4]
                        chars[index + 1] = hexChars[value and 0xf]
                    }
                    safeKey = String(chars)
                }
            } finally {
                (second as Pools.Pool<SafeKeyGenerator.PoolableDigestContainer>).release(container)
            }
        }
        val result: String = safeKey!!
        synchronized(first as LruCache<Key, String>) {
            (first as LruCache<Key, String>).put(key, result)
            return result
        }
    }

    /**
     * Resolves a string resource by name in the stored package; an identifier of 0 means no such
     * resource, and null is returned.
     */
    fun getString(name: String): String? {
        val packageName = second as String?
        val identifier = (first as Resources).getIdentifier(name, "string", packageName)
        if (identifier == 0) {
            return null
        }
        return (first as Resources).getString(identifier)
    }

    /**
     * Inserts inside a transaction. If the insert throws, the success mark is never set, so ending
     * the transaction doesn't commit the row.
     */
    fun insertPreference(preference: Preference) {
        (first as RoomDatabase).assertNotSuspendingTransaction()
        (first as RoomDatabase).beginTransaction()
        try {
            (second as EntityInsertionAdapter<Preference>).insert(preference)
            (first as RoomDatabase).setTransactionSuccessful()
        } finally {
            (first as RoomDatabase).internalEndTransaction()
        }
    }

    /**
     * Forwards the event to the listener in `first`. A remote failure is logged through the
     * service's logger when one is available, and is otherwise dropped.
     */
    override fun interceptEvent(origin: String?, name: String?, params: Bundle?, timestamp: Long) {
        try {
            (first as zzdh).zza(origin, name, params, timestamp)
        } catch (e: RemoteException) {
            val measurement = (second as AppMeasurementDynamiteService).zza
            if (measurement != null) {
                val zzk: zzfw = measurement.zzk
                zzhj.`zza$1`(zzk)
                zzk.zzg.zza("Event interceptor threw exception", e)
            }
        }
    }

    /**
     * If the wrapped stream recorded an exception while being read, the decoded bitmap goes back
     * to the pool and the exception is rethrown, so no bitmap from a failed read reaches the
     * caller.
     */
    @Throws(IOException::class)
    override fun onDecodeComplete(bitmap: Bitmap?, pool: BitmapPool) {
        val exception = (second as ExceptionPassthroughInputStream).exception
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw exception
        }
    }

    /**
     * Logs the message, then routes the named event by the params' `_o` value: `clx` goes to the
     * receiver in `first`, anything else to the one in `second`.
     */
    fun onMessageTriggered(id: Int, extras: Bundle) {
        val message = String.format(
            Locale.US, "Analytics listener received message. ID: %d, Extras: %s",
            Integer.valueOf(id), extras,
        )
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = extras.getString("name")
        // Messages without a name are ignored.
        if (name != null) {
            var params = extras.getBundle("params")
            if (params == null) {
                // Missing params become an empty bundle, which has no `_o` value and so routes to
                // `second`.
                params = Bundle()
            }
            val receiver = if ("clx" == params.getString("_o")) {
                first as AnalyticsEventReceiver?
            } else {
                second as AnalyticsEventReceiver?
            }
            // A null receiver silently drops the event.
            receiver?.onEvent(params, name)
        }
    }

    override fun onObtainBounds() {
        val stream = first as RecyclableBufferedInputStream
        synchronized(stream) {
            // Under the stream's own lock, sets the mark limit to the current buffer length so
            // that bytes already buffered stay available to a later reset.
            stream.marklimit = stream.buf.size
        }
    }

    /**
     * Posts the outcome to the handler in `second`, so the callback in `first` runs on that
     * handler's thread; code 0 carries the typeface, and any other code is passed on as is.
     */
    fun onTypefaceResult(result: FontRequestWorker.TypefaceResult) {
        val resultCode = result.mResult
        if (resultCode == 0) {
            val callback = first as AtomicInt
            (second as Handler).post(zaa(1, this, callback, result.mTypeface))
        } else {
            val callback = first as AtomicInt
            (second as Handler).post(`ActivityCompat$1`(this, callback, resultCode, 3))
        }
    }

    /**
     * Appends `value` to the bucket for `key`; duplicate values are kept.
     */
    fun put(key: Poolable, value: Any?) {
        var entry = (second as MutableMap<Poolable, GroupedLinkedMap.LinkedEntry<Any?, Any?>>)[key]
        if (entry == null) {
            entry = GroupedLinkedMap.LinkedEntry(key)
            // The new entry is first linked to itself so the splice below starts from a consistent
            // node.
            entry.next = entry
            entry.prev = entry
            // link the new entry right before the head
            val head = first as GroupedLinkedMap.LinkedEntry<Any?, Any?>
            // Splices the new entry just before the head, at the end `removeLast` drains first.
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            (second as MutableMap<Poolable, GroupedLinkedMap.LinkedEntry<Any?, Any?>>)[key] = entry
        } else {
            key.offer()
        }
        // The value list is created lazily on the first `put` into a bucket.
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values.add(value)
    }

    /**
     * Releases the lock, then closes the channel; an `IOException` from either step is logged and
     * not rethrown, and if the release throws, the close is not attempted.
     */
    fun releaseAndClose() {
        try {
            (second as FileLock).release()
            (first as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Pops the newest value from the bucket nearest the tail. Buckets found empty on the way are
     * unlinked, dropped from the index, and their keys offered back. Returns null once only the
     * head is left.
     */
    fun removeLast(): Any? {
        var last = (first as GroupedLinkedMap.LinkedEntry<Any?, Any?>).prev
        while (true) {
            // Reaching the sentinel means every bucket was empty.
            if (last == first as GroupedLinkedMap.LinkedEntry<Any?, Any?>) {
                return null
            }
            val values = last.values
            val size = values?.size ?: 0
            var removed: Any? = null
            if (size > 0) {
                removed = last.values.removeAt(size - 1)
            }
            if (removed != null) {
                return removed
            }
            // the entry is empty: unlink it and drop its key
            val before = last.prev
            before.next = last.next
            last.next.prev = before
            val key = last.key
            (second as MutableMap<Any?, Any?>).remove(key)
            (key as Poolable).offer()
            // The unlinked entry still points to its old predecessor, so the walk continues toward
            // the head. Example: with head↔A[]↔B[x], the first call returns x; the next call drops
            // B, then A, and returns null.
            last = last.prev
        }
    }

    override fun then(settings: Any?): Task<Any?> {
        val task: Task<Any?>
        // With null settings no cached reports are sent, and the returned task is already
        // complete.
        if (settings as Settings? == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            task = Tasks.forResult(null)
        } else {
            val controller = ((second as `WorkSpecDao_Impl$19`).`this$0` as com.yandex.metrica.appsetid.b)
                .b_3 as CrashlyticsController
            CrashlyticsController.`_access$900`(controller)
            // Sends the stored reports on the executor held in `first`, then marks unsent reports
            // as handled; the result task is completed with null either way.
            controller.reportingCoordinator.sendReports(null, first as Executor)
            controller.unsentReportsHandled.trySetResult(null)
            task = Tasks.forResult(null)
        }
        return task
    }

    /**
     * Role 10 prints each bucket from the head forward as `{key:count}`. Two buckets give
     * "GroupedLinkedMap( {k1:2}, {k2:0} )"; an empty map prints with two spaces between the
     * parentheses.
     */
    override fun toString(): String {
        return when (classId) {
            10 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                var current = (first as GroupedLinkedMap.LinkedEntry<Any?, Any?>).next
                var hasEntries = false
                while (current != first as GroupedLinkedMap.LinkedEntry<Any?, Any?>) {
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    val values = current.values
                    builder.append(values?.size ?: 0)
                    builder.append("}, ")
                    current = current.next
                    hasEntries = true
                }
                if (hasEntries) {
                    // Deletes the trailing ", " left after the last bucket.
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }

            else -> super.toString()
        }
    }

    /**
     * Returns the token already issued for this id, or creates and records one, all under the
     * shared lock. Repeated calls with the same id get the same token object until it is removed.
     */
    fun tokenFor(id: WorkGenerationalId): StartStopToken {
        synchronized(first!!) {
            val tokens = second as MutableMap<WorkGenerationalId, Any?>
            var token = tokens[id]
            if (token == null) {
                token = StartStopToken(id)
                tokens[id] = token
            }
            return token as StartStopToken
        }
    }

    companion object {
        @JvmStatic
        fun acquire(context: Context): `i$3`? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return `i$3`(27, channel, lock)
            } catch (e: Throwable) {
                // only I/O failures, errors and overlapping locks are swallowed
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                // Whatever was already opened is released and closed, and errors during this
                // cleanup are ignored.
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }
    }
}
