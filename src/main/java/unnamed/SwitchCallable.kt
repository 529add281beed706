/*
 * Bundles a target object, an argument and a kind byte into one parameterless action, and
 * dispatches on the kind when invoke runs. Most kinds cast target and argument to fixed types and
 * pass them to a static helper or unregister a camera availability callback, returning that
 * helper's result or UnitValue.INSTANCE. A few kinds do their work inline: building an enum
 * descriptor, collecting alternative JSON names with duplicate checks, switching the selected
 * screen, and trimming a back stack under its lock. Only the three constructor values are stored,
 * so every call of invoke on one instance runs the same branch.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Bundle
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable
import com.ironsource.I
import com.ironsource.U0
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.CustomerInfoHelper
import com.revenuecat.purchases.CustomerInfoUpdateHandler
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesFactory
import com.revenuecat.purchases.SyncPendingPurchaseResult
import com.revenuecat.purchases.common.Delay
import com.revenuecat.purchases.common.diagnostics.DiagnosticsEntry
import com.revenuecat.purchases.common.diagnostics.DiagnosticsTracker
import com.revenuecat.purchases.common.events.EventsManager
import com.revenuecat.purchases.common.events.FeatureEvent
import com.revenuecat.purchases.common.networking.TokenManager
import com.revenuecat.purchases.common.offerings.OfferingsManager
import com.revenuecat.purchases.common.offerings.OfferingsResultData
import com.revenuecat.purchases.identity.AuthenticationReporter
import com.revenuecat.purchases.identity.IdentityManager
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.revenuecat.purchases.subscriberattributes.caching.SubscriberAttributesCache
import com.revenuecat.purchases.utils.EventsFileHelper
import com.talrono.vpns.ui.activity.MainActivity
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.LoadResult
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.attribution.AndroidAttribution
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecodingException
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

class SwitchCallable : Action {
    @JvmField
    val kind: Byte
    @JvmField
    val target: Any?
    @JvmField
    val label: Any?

    constructor(state: BackStackState, entry: BackStackEntry, saveState: Boolean) {
        // Kind 25 is 0x19, so invoke removes the given entry and everything after it from this
        // state's entries.
        this.kind = 25
        this.target = state
        this.label = entry
    }

    /**
     * The caller picks kind, and it must match the runtime types that branch of invoke expects for
     * target and label, or the casts there throw ClassCastException. Any value other than 0 to 28
     * falls to the else branch.
     */
    constructor(target: Any?, label: Any?, kind: Byte) {
        this.target = target
        this.label = label
        this.kind = kind
    }

    override fun invoke(): Any? {
        val kind = this.kind
        val obj = this.target
        val arg = this.label
        // The fields are read into locals once; each branch casts them to the types it needs and
        // its last expression becomes the result of invoke.
        return when (kind.toInt()) {
            0 -> {
                (obj as CameraEventHandler).invoke(arg as androidx.camera.camera2.pipe.compat.a)
                UnitValue.INSTANCE
            }

            1 -> {
                val androidAttribution = obj as AndroidAttribution
                val ctx = arg as Context
                AndroidAttribution.a(androidAttribution, ctx)
            }

            2 -> {
                val authenticationReporter = obj as AuthenticationReporter
                val tokenUpdate = arg as TokenManager.TokenUpdate
                AuthenticationReporter.a(authenticationReporter, tokenUpdate)
            }

            3 -> {
                (obj as CameraManager).unregisterAvailabilityCallback(arg as CameraAvailabilityCallback)
                UnitValue.INSTANCE
            }

            // Unlike kinds 3 and 5, which receive the CameraManager directly, this branch
            // unregisters the callback through compat.e.
            4 -> {
                val compat = obj as androidx.camera.camera2.pipe.compat.i
                val callback = arg as PipeAvailabilityCallback
                compat.e.unregisterAvailabilityCallback(callback)
                UnitValue.INSTANCE
            }

            5 -> {
                (obj as CameraManager).unregisterAvailabilityCallback(arg as PipeAvailabilityCallback)
                UnitValue.INSTANCE
            }

            6 -> {
                val workManagerImpl = obj as WorkManagerImpl
                val uuid = arg as UUID
                CancelWorkRunnable.g(workManagerImpl, uuid)
            }

            7 -> {
                val commonInitAwaitingGetHeaderBiddingToken = obj as CommonInitAwaitingGetHeaderBiddingToken
                val str2 = arg as String
                CommonInitAwaitingGetHeaderBiddingToken.a(commonInitAwaitingGetHeaderBiddingToken, str2)
            }

            8 -> {
                val callback = obj as Callback
                val syncPendingPurchaseResult =
                    arg as SyncPendingPurchaseResult
                CustomerInfoHelper.l(callback, syncPendingPurchaseResult)
            }

            9 -> {
                val updatedCustomerInfoListener =
                    obj as UpdatedCustomerInfoListener
                val customerInfo = arg as CustomerInfo
                CustomerInfoUpdateHandler.b(updatedCustomerInfoListener, customerInfo)
            }

            10 -> {
                val diagnosticsTracker = obj as DiagnosticsTracker
                val diagnosticsEntry = arg as DiagnosticsEntry
                DiagnosticsTracker.b(diagnosticsTracker, diagnosticsEntry)
            }

            0x0b -> {
                val serializer = obj as EnumValuesSerializer
                val serialName = arg as String
                // An existing descriptorOverride is returned as it is; only when it is null is a
                // new EnumTypeDescriptor built from the serializer's values.
                var descriptor: GeneratedDescriptor? = serializer.descriptorOverride as EnumTypeDescriptor?
                if (descriptor == null) {
                    val values = serializer.values as Array<Enum<*>>
                    // The element count equals the number of enum constants: for constants A, B
                    // and C the descriptor is created with size 3 and then receives the elements
                    // "A", "B" and "C", each added with false. The new descriptor is not stored
                    // back, so each call with a null override builds another one.
                    descriptor = EnumTypeDescriptor(serialName, values.size)
                    for (value in values) {
                        descriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }

            0x0c -> {
                val featureEvent = obj as FeatureEvent
                val eventsManager = arg as EventsManager
                EventsManager.d(featureEvent, eventsManager)
            }

            0x0d -> {
                val eventsFileHelper = obj as EventsFileHelper
                val list = arg as List<*>
                EventsManager.m(eventsFileHelper, list)
            }

            0x0e -> {
                val eventsManager2 = obj as EventsManager
                val delay = arg as Delay
                EventsManager.o(eventsManager2, delay)
            }

            0x0f -> {
                val eventsManager3 = obj as EventsManager
                val eventsFileHelper2 = arg as EventsFileHelper
                EventsManager.c(eventsManager3, eventsFileHelper2)
            }

            0x10 -> {
                val connection = obj as Http2Connection
                val stream = arg as Http2Stream
                Http2Connection.ReaderRunnable.d(connection, stream)
            }

            0x11 -> {
                val connection2 = obj as Http2Connection
                val ref = arg as Ref.ObjectRef<*>
                Http2Connection.ReaderRunnable.b(connection2, ref)
            }

            0x12 -> {
                val u0 = obj as U0
                val value = arg as I
                I.b(u0, value)
            }

            0x13 -> {
                val identityManager = obj as IdentityManager
                val callback = arg as Callback
                IdentityManager.d(identityManager, callback)
            }

            0x14 -> {
                val descriptor = obj as TypeDescriptor
                val json = arg as Json
                // Maps every suggested JSON name to the index of the element that declares it;
                // LinkedHashMap keeps the names in the order they are met.
                val names: MutableMap<String, Int> = LinkedHashMap()
                JsonNamingSupport.validate(descriptor, json)
                val count = descriptor.elementCount()
                for (index in 0 until count) {
                    // For each element, only annotations that are JsonNamesAnnotation are kept;
                    // the filtered list is passed to S0, and a null result means the element adds
                    // no names.
                    val annotations = descriptor.elementAnnotations(index) as Iterable<*>
                    val jsonNames = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is JsonNamesAnnotation) {
                            jsonNames.add(annotation)
                        }
                    }
                    val jsonName = kotlin.collections.a.S0(jsonNames) as JsonNamesAnnotation?
                    if (jsonName != null) {
                        val suggestedNames = jsonName.names()
                        if (suggestedNames != null) {
                            for (str in suggestedNames) {
                                // The wording is "enum value" for enum descriptors and "property"
                                // for all other kinds, and it only affects the error message.
                                val kindName = if (ObjectChecks.areEqual(descriptor.kind, SerialKinds.ENUM)) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // A name already in the map is rejected, whether it came from an
                                // earlier element or was repeated within the same element. For
                                // example, if element 0 suggests "id" and element 2 also suggests
                                // "id", the second lookup finds it, and the message names both
                                // elements, with the earlier index read through b1(str, names).
                                if (names.containsKey(str)) {
                                    val message = "The suggested name '" + str + "' for " + kindName + " " +
                                            descriptor.elementName(index) +
                                            " is already one of the names for " + kindName + " " +
                                            descriptor.elementName((kotlin.collections.b.b1(str, names) as Number).toInt()) +
                                            " in " + descriptor
                                    // The message passes through JsonErrors.buildMessage with -1
                                    // and three nulls and is thrown as a JsonDecodingException, so
                                    // no map is returned for that descriptor.
                                    throw JsonDecodingException(JsonErrors.buildMessage(-1, message, null, null, null))
                                }
                                // No entry is ever overwritten, because duplicates throw above, so
                                // each name keeps the index of the only element that declared it.
                                names[str] = index
                            }
                        }
                    }
                }
                // When no element suggests any name, the result of a1() is returned instead of the
                // empty map.
                if (names.isEmpty()) kotlin.collections.b.a1() else names
            }

            0x15 -> {
                val legacyLoadUseCase = obj as LegacyLoadUseCase
                val adObject = arg as AdObject
                LegacyLoadUseCase.b(legacyLoadUseCase, adObject)
            }

            0x16 -> {
                val legacyLoadUseCase2 = obj as LegacyLoadUseCase
                val failure = arg as LoadResult.Failure
                LegacyLoadUseCase.a(legacyLoadUseCase2, failure)
            }

            0x17 -> {
                val holder = obj as MenuItemHolder
                val mainActivity = arg as MainActivity
                // The menu is closed before the screen check, so it closes even when the selection
                // does not change.
                holder.menu.close()
                val selectedScreen = mainActivity.getActivityViewModel().selectedScreen
                // selectedScreen is updated only when it holds no value or a value other than
                // 2131820546, so a value that is already selected is not written again.
                val current = selectedScreen.current() as Int?
                if (current == null || current != 2131820546) {
                    selectedScreen.update(2131820546)
                }
                UnitValue.INSTANCE
            }

            0x18 -> {
                val maxAdRevenueListener = obj as MaxAdRevenueListener
                val bundle = arg as Bundle
                MaxAdRevenueListener.b(maxAdRevenueListener, bundle)
            }

            0x19 -> {
                val state = obj as BackStackState
                val entry = arg as BackStackEntry
                // Reading the entries and writing the trimmed list both happen while holding
                // state.lock, so another holder of that lock cannot change the list in between.
                synchronized(state.lock) {
                    val flow = state.entries
                    val currentEntries = flow.value as Iterable<*>
                    // Keeps only the entries that come before the given one.
                    val updatedList = ArrayList<Any?>()
                    for (item in currentEntries) {
                        // The match uses areEqual, so the first equal entry stops the copy. If the
                        // entry is absent every item is kept, and if it comes first the new list
                        // is empty.
                        if (ObjectChecks.areEqual(item as BackStackEntry?, entry)) {
                            break
                        }
                        updatedList.add(item)
                    }
                    // The trimmed list, without the matched entry and anything after it, is passed
                    // to flow.k with null as the first argument.
                    flow.k(null, updatedList)
                }
                UnitValue.INSTANCE
            }

            0x1a -> {
                val str = obj as String
                val serializer = arg as EnumValuesSerializer
                // Builds a descriptor named str with the enum serial kind and no type parameters,
                // passing SerializerLambda(serializer, 5) as the last argument to
                // DescriptorFactory.build.
                val instance = DescriptorFactory.build(
                    str,
                    EnumSerialKind.INSTANCE,
                    emptyArray<TypeDescriptor>(),
                    SerializerLambda(serializer, 5.toByte())
                )
                instance
            }

            0x1b -> {
                val callback = obj as Callback
                val offerings = arg as Offerings
                OfferingsManager.i(callback, offerings)
            }

            0x1c -> {
                val callback = obj as Callback
                val resultData = arg as OfferingsResultData
                OfferingsManager.m(callback, resultData)
            }

            else -> {
                // Every kind not matched above lands here and casts target and label to a
                // SubscriberAttributesCache and a string ObjectRef for PurchasesFactory.i.
                val subscriberAttributesCache = obj as SubscriberAttributesCache
                val appUserID = arg as Ref.ObjectRef<String>
                PurchasesFactory.i(subscriberAttributesCache, appUserID)
            }
        }
    }


}
