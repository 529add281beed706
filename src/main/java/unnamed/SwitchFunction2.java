/*
 * One UnaryFunction class whose byte id picks which of many unrelated conversions is applied to
 * the argument. The id is fixed at construction, and the ViewHost constructor always sets 21 and
 * ignores its host. Every case casts the argument to the type it expects, so an argument of the
 * wrong type throws ClassCastException. Any Throwable, checked ones included, is rethrown
 * unchanged through sneakyThrow, so invoke can pass on checked exceptions without declaring them.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.ironsource.Bd;
import com.ironsource.U0;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.ads.ConfiguredAdRewardsProvider;
import com.revenuecat.purchases.checkpoints.CheckpointWorkflowResolverImpl;
import com.revenuecat.purchases.common.Backend;
import com.revenuecat.purchases.common.events.FeatureEvent;
import com.revenuecat.purchases.google.BillingWrapper;
import com.revenuecat.purchases.models.ChecksumKt;
import com.revenuecat.purchases.paywalls.components.AnimationTypeSerializer;
import com.revenuecat.purchases.paywalls.components.PaywallAnimation;
import com.revenuecat.purchases.paywalls.components.common.BackgroundDeserializer;
import com.revenuecat.purchases.paywalls.components.common.ConditionSerializer;
import com.revenuecat.purchases.paywalls.components.properties.Badge;
import com.revenuecat.purchases.paywalls.components.properties.BadgeStyleSerializer;
import com.talrono.vpns.core.entity.response.subscription.Subscription;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SwitchFunction2 implements UnaryFunction {
    /**
     * Selects the case in invoke; any value not in 0 to 28, negative ones included, runs the
     * default package match.
     */
    public final byte id;

    public SwitchFunction2(byte id) {
        this.id = id;
    }

    public SwitchFunction2(ViewHost host) {
        id = 21;
    }

    @Override
    public final Object invoke(Object a0) {
        // Cases 1, 3 to 6, 8 to 11 and 17 to 20 only cast the argument and hand it to a static
        // method, returning whatever that method returns.
        try {
            byte id = this.id;
            UnitValue unit = UnitValue.INSTANCE;
            Object none = null;
            boolean matched = true;
            switch (id) {
                case 0:
                    {
                        Subscription it = (Subscription) a0;
                        // These getClass calls reject a null argument with NullPointerException
                        // before it is used.
                        it.getClass();
                        return it.getStatus();
                    }
                case 1:
                    return kotlin.collections.a.l0((Iterable) ((Offering) a0).getAvailablePackages());
                case 2:
                    {
                        Context it2 = (Context) a0;
                        it2.getClass();
                        // Unwraps only one level: a wrapper around another wrapper yields the
                        // inner wrapper, and any non-wrapper yields null.
                        return it2 instanceof ContextWrapper ? ((ContextWrapper) it2).getBaseContext() : none;
                    }
                case 3:
                    return AnimationTypeSerializer.b((PaywallAnimation.AnimationType) a0);
                case 4:
                    return Backend.a((BackendRequest) a0);
                case 5:
                    return BackgroundDeserializer.a((String) a0);
                case 6:
                    return BadgeStyleSerializer.b((Badge.Style) a0);
                case 7:
                    {
                        String it3 = (String) a0;
                        it3.getClass();
                        // Case 7 rejects null before the membership test, while case 28 passes the
                        // value to contains unchecked.
                        return AppPackageLists.russianPackages.contains(it3);
                    }
                case 8:
                    return Bd.b((U0) a0);
                case 9:
                    return BillingWrapper.L((PurchasesError) a0);
                case 10:
                    return BillingWrapper.k((PurchasesError) a0);
                case 11:
                    return BillingWrapper.A((PurchasesError) a0);
                case 12:
                    {
                        InetAddress address = (InetAddress) a0;
                        address.getClass();
                        String hostAddress = address.getHostAddress();
                        // Falls back to the address's toString when it has no host address text.
                        if (hostAddress == null) {
                            hostAddress = address.toString();
                            hostAddress.getClass();
                        }
                        return hostAddress;
                    }
                case 13:
                    {
                        DaoResult it8 = (DaoResult) a0;
                        it8.getClass();
                        // Deletes the cached rows whose url equals the fixed path bound below; the
                        // statement is closed in finally even when binding or stepping throws.
                        SqlStatement statement = it8.prepare("DELETE FROM cacheEntityTable WHERE url = ?");
                        try {
                            statement.bindText(1, "v8/users/getUser");
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 14:
                    // Cases 14 to 16 always throw and never return.
                    throw CallErrors.unsupported(a0);
                case 15:
                    throw CallErrors.unsupported(a0);
                case 16:
                    throw CallErrors.unsupported(a0);
                case 17:
                    return CheckpointWorkflowResolverImpl.a((FeatureEvent) a0);
                case 18:
                    return ChecksumKt.a((Byte) a0);
                case 19:
                    return ConditionSerializer.k((String) a0);
                case 20:
                    return ConfiguredAdRewardsProvider.b((byte[]) a0);
                case 21:
                    {
                        ((View) a0).getClass();
                        return unit;
                    }
                case 22:
                    {
                        OptionalValue it17 = (OptionalValue) a0;
                        // Returns the argument as a ValueWrapper when it is one, otherwise null.
                        return it17 instanceof ValueWrapper ? (ValueWrapper) it17 : none;
                    }
                case 23:
                    {
                        Object[] args = new Object[1];
                        Byte value = (Byte) a0;
                        args[0] = value;
                        // Unboxing throws NullPointerException on a null Byte before formatting; a
                        // negative byte is printed as its unsigned value, so -1 gives ff and 10
                        // gives 0a.
                        value.byteValue();
                        return String.format("%02x", Arrays.copyOf(args, 1));
                    }
                case 24:
                    {
                        Map.Entry it18 = (Map.Entry) a0;
                        it18.getClass();
                        String key = (String) it18.getKey();
                        Object value = it18.getValue();
                        // Arrays are rendered element by element, so the key a with the array {1,
                        // 2} gives a : [1, 2]; any other value uses string concatenation.
                        if (value instanceof Object[]) {
                            value = Arrays.toString((Object[]) value);
                            value.getClass();
                        }
                        return key + " : " + value;
                    }
                case 25:
                    // A new instance with id 25 is passed as the transform, so nested arrays are
                    // rendered recursively between brackets, while a non-array goes through
                    // String.valueOf.
                    return a0 instanceof Object[] ? ArrayUtils.joinToString$default((Object[]) a0, null, "[", "]", new SwitchFunction2((byte) 25), 25)
                            : String.valueOf(a0);
                case 26:
                    // Masking with 0xff makes the value unsigned before formatting, so -1 gives
                    // ff, the same as case 23.
                    return String.format("%02x",
                            Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) a0).byteValue() & 0xff)}, 1));
                case 27:
                    return ((ResolveInfo) a0).activityInfo.packageName;
                case 28:
                    {
                        String packageName = (String) a0;
                        return AppPackageLists.russianPackages.contains(packageName);
                    }
                default:
                    {
                        String it19 = (String) a0;
                        List russianPackages = AppPackageLists.russianPackages;
                        it19.getClass();
                        ArrayList foreignPackages = AppPackageLists.foreignPackages;
                        if (foreignPackages == null || !foreignPackages.isEmpty()) {
                            Iterator iterator = foreignPackages.iterator();
                            String pattern;
                            do {
                                if (!iterator.hasNext()) {
                                    boolean noMatch = false;
                                    return noMatch;
                                }
                                pattern = (String) iterator.next();
                            } while (StringUtils.endsWith(pattern, ".*", false) ? !StringUtils.startsWith(it19, PatternUtils.substringBefore(pattern, "*"), false) : !it19.equals(pattern));
                            return matched;
                        }
                        matched = false;
                        return matched;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows through an unchecked generic cast, so the original Throwable reaches the
            // caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
