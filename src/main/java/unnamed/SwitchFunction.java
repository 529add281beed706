/*
 * Puts many unrelated one-argument functions behind one class: the byte given to the constructor
 * picks a branch of invoke, and that branch casts the argument to the type it needs. Most branches
 * forward to a static helper. Others test single characters, set JSON options, add descriptor
 * elements, or rewrite set-valued preferences. If the argument has the wrong type for the chosen
 * branch, the cast throws ClassCastException. The constructor that takes PrefKeys ignores its
 * argument.
 */
package unnamed;

import android.util.Log;

import androidx.datastore.core.CorruptionException;

import com.revenuecat.purchases.common.JsonProvider;
import com.revenuecat.purchases.common.events.BackendStoredEvent;
import com.revenuecat.purchases.common.events.EventsManager;
import com.revenuecat.purchases.common.networking.Endpoint;
import com.revenuecat.purchases.models.StoreReplacementMode;
import com.revenuecat.purchases.paywalls.components.DisplacementStrategyDeserializer;
import com.revenuecat.purchases.paywalls.components.PaywallTransition;
import com.revenuecat.purchases.paywalls.components.common.serializers.DowngradeReplacementModeDeserializer;
import com.revenuecat.purchases.paywalls.components.properties.FontStyle;
import com.revenuecat.purchases.paywalls.components.properties.FontStyleDeserializer;
import com.revenuecat.purchases.paywalls.components.properties.FontWeight;
import com.revenuecat.purchases.paywalls.components.properties.FontWeightDeserializer;
import com.revenuecat.purchases.utils.EventsFileHelper;
import com.revenuecat.purchases.utils.serializers.EnumDeserializerWithDefault;
import com.talrono.vpns.core.entity.model.DeviceModel;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import java.net.InetAddress;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import okhttp3.Dns;

public final class SwitchFunction implements UnaryFunction {
    public final byte NUM;

    // Selects the preference cleanup branch.
    public SwitchFunction(PrefKeys prefKeys) {
        NUM = 19;
    }

    public final Object invoke(Object obj) {
        // Branches that run only for their side effects return this shared unit value.
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.NUM) {
            case 0:
                DeviceModel deviceModel = (DeviceModel) obj;
                deviceModel.getClass();
                // getClass serves as a null check, so a null DeviceModel throws before the nested
                // getters are called.
                return String.valueOf(deviceModel.getDevice().getUserDeviceModel());
            case 1:
                return DisplacementStrategyDeserializer.b((PaywallTransition.DisplacementStrategy) obj);
            case 2:
                return Dns.Record.ServiceMetadata.a((InetAddress) obj);
            case 3:
                return DowngradeReplacementModeDeserializer.a((StoreReplacementMode) obj);
            case 4:
                String str = (String) obj;
                // Ignores the string and always returns false.
                return Boolean.FALSE;
            case 5:
                return Endpoint.WebBillingGetProducts.a((String) obj);
            case 6:
                return EnumDeserializerWithDefault.a((Enum) obj);
            case 7:
                return EventsFileHelper.a((String) obj);
            case 8:
                return EventsManager.i((JsonConfig) obj);
            case 9:
                return EventsManager.Companion.d((BackendStoredEvent) obj);
            case 10:
                return EventsManager.Companion.b((String) obj);
            case 11:
                return EventsManager.Companion.c((BackendStoredEvent) obj);
            case 12:
                return EventsManager.Companion.a((String) obj);
            case 13:
                // Recovers from a corrupt session-config DataStore by logging a warning and
                // returning the default configs instead of rethrowing.
                CorruptionException corruptionException = (CorruptionException) obj;
                corruptionException.getClass();
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", corruptionException);
                return SessionConfigSerializer.defaultValue;
            case 14:
                return FontStyleDeserializer.b((FontStyle) obj);
            case 15:
                return FontWeightDeserializer.b((FontWeight) obj);
            case 16:
                Pair pair = (Pair) obj;
                pair.getClass();
                return (String) pair.c;
            case 17:
                ((CreationContext) obj).getClass();
                // The context is only null-checked; each call returns a new Component.
                return new ComponentHolder.Component();
            case 18:
                return FullScreenWebViewDisplay.f((DisplayMessage) obj);
            case 19:
                // Keeps only today's stamp in each set preference, drops the rest
                // and stores how many were kept under the counter key.
                androidx.datastore.preferences.core.a preferences = (androidx.datastore.preferences.core.a) obj;
                PrefKey prefKey = PrefKeys.defaultKey;
                Map map = preferences.a();
                Map storage = preferences.a_4;
                // Counts the set-valued preferences that are kept.
                long count = 0;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        PrefKey key = (PrefKey) entry.getKey();
                        Set set = (Set) entry.getValue();
                        // The stamp is computed again for each entry from the current clock.
                        String formatTimestamp = PrefKeys.formatTimestamp(System.currentTimeMillis());
                        // A set that lacks today's stamp is removed from storage completely.
                        if (!set.contains(formatTimestamp)) {
                            key.getClass();
                            preferences.b();
                            storage.remove(key);
                        } else {
                            // The set is replaced by an unmodifiable set that holds only today's
                            // stamp; for example, a set holding yesterday's and today's stamps
                            // keeps only today's. The first add to a fresh HashSet always
                            // succeeds, so the duplicate branch never runs.
                            Object[] elements = {formatTimestamp};
                            int length = elements.length;
                            HashSet hashSet = new HashSet(length);
                            Object element = elements[0];
                            element.getClass();
                            if (!hashSet.add(element)) {
                                ErrorLogger.report(ExceptionUtils.withPrefix(element, "duplicate element: "));
                                return null;
                            }
                            preferences.c(key, Collections.unmodifiableSet(hashSet));
                            count++;
                        }
                    }
                }
                // If no set was kept, the counter key is removed rather than stored as zero;
                // otherwise the count is stored as a boxed Long.
                if (count == 0) {
                    prefKey.getClass();
                    preferences.b();
                    storage.remove(prefKey);
                } else {
                    preferences.c(prefKey, count);
                }
                return null;
            case 20:
                Boolean bool = (Boolean) obj;
                return unit;
            case 21:
                // Cases 21 and 22 are the same hyphen test, and cases 24 and 25 are the same colon
                // test.
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 22:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 23:
                char charValue = ((Character) obj).charValue();
                boolean z = true;
                // Matches 'T' or 't'; every other character gives false.
                if (!(charValue == 'T' || charValue == 't')) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 24:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 25:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 26:
                char charValue2 = ((Character) obj).charValue();
                // Accepts exactly '0' to '9', because ':' is the character just after '9'; for
                // example '5' gives true and ':' gives false.
                return Boolean.valueOf('0' <= charValue2 && charValue2 < ':');
            case 27:
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                builder.getClass();
                final DescriptorSupplier primitiveSupplier = new DescriptorSupplier((byte) 7);
                // Adds five named elements, each wrapping a DescriptorSupplier chosen by the bytes
                // 7 to 11 in the order shown.
                DescriptorBuilder.element(builder, "JsonPrimitive", new DeferredDescriptor(primitiveSupplier), 12);
                final DescriptorSupplier nullSupplier = new DescriptorSupplier((byte) 8);
                DescriptorBuilder.element(builder, "JsonNull", new DeferredDescriptor(nullSupplier), 12);
                final DescriptorSupplier literalSupplier = new DescriptorSupplier((byte) 9);
                DescriptorBuilder.element(builder, "JsonLiteral", new DeferredDescriptor(literalSupplier), 12);
                final DescriptorSupplier objectSupplier = new DescriptorSupplier((byte) 10);
                DescriptorBuilder.element(builder, "JsonObject", new DeferredDescriptor(objectSupplier), 12);
                final DescriptorSupplier arraySupplier = new DescriptorSupplier((byte) 11);
                DescriptorBuilder.element(builder, "JsonArray", new DeferredDescriptor(arraySupplier), 12);
                return unit;
            case 28:
                JsonConfig config = (JsonConfig) obj;
                config.getClass();
                // Unknown keys are skipped, output is indented, null properties are left out, and
                // default values are written.
                config.ignoreUnknownKeys = true;
                config.prettyPrint = true;
                config.explicitNulls = false;
                config.encodeDefaults = true;
                return unit;
            default:
                // Any byte above 28, and any negative byte, reaches this branch.
                return JsonProvider.a((JsonConfig) obj);
        }
    }

    /**
     * Any byte is accepted; values outside 0 to 28 go to the default branch.
     */
    public SwitchFunction(byte b) {
        NUM = b;
    }
}
