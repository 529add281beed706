/*
 * Implements Function1 as one class whose invoke acts as one of many unrelated one-argument
 * functions, picked by the byte id fixed at construction. Each branch casts its argument to the
 * type it expects, so an argument of another type makes invoke throw ClassCastException. Some
 * branches only hand the argument to an outside helper. Others unwrap contexts, step up the view
 * tree, read view tags or pick component nodes, and return null when the input does not fit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.work.impl.utils.PreferenceUtils;

import com.ironsource.La;
import com.revenuecat.purchases.JsonTools;
import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.paywalls.components.PartialCarouselComponent;
import com.revenuecat.purchases.paywalls.components.PartialImageComponent;
import com.revenuecat.purchases.paywalls.components.PartialStackComponent;
import com.revenuecat.purchases.paywalls.components.PartialTabsComponent;
import com.revenuecat.purchases.paywalls.components.PartialVideoComponent;
import com.revenuecat.purchases.paywalls.components.PaywallComponent;
import com.revenuecat.purchases.paywalls.components.properties.MaskShapeDeserializer;
import com.revenuecat.purchases.utils.PaywallComponentAssetsKt;
import com.revenuecat.purchases.utils.PaywallComponentFilterExtensionKt;
import com.talrono.vpns.core.entity.response.countries.CountryModesResponse;
import com.talrono.vpns.ui.activity.MainActivity;

import java.lang.ref.WeakReference;

// One class serving several single-argument lambdas; the id selects which one runs.
public final class DispatchFunction2 implements Function1 {
    /**
     * Chosen once in the constructor and never changed, so every call on an instance runs the same
     * branch.
     */
    public final byte id;

    @Override
    public final Object invoke(Object obj) {
        Object result = null;
        // Branches with nothing to return leave result at its initial null, which makes null the
        // shared "no match" answer.
        switch (id) {
            case 0:
                return JsonTools.a((BackendRequest) obj);
            case 1:
                return La.b((La) obj);
            case 2:
                return ListenerConversionsCommonKt.a((PurchasesError) obj);
            // Cases 3, 5, 7 and 9 compute the same thing, as do cases 4, 6 and 8, so an instance
            // built with any id from one of these groups behaves the same.
            case 3: {
                CountryModesResponse.Group group = (CountryModesResponse.Group) obj;
                return kotlin.collections.a.l0(group.getCountries());
            }
            // Yields true for every group whose id is not "favorites", so a filter using it drops
            // only the favorites group.
            case 4: {
                CountryModesResponse.Group group = (CountryModesResponse.Group) obj;
                return Boolean.valueOf(!HttpFlagsUtil.equalsNullable(group.getGroupId(), "favorites"));
            }
            case 5: {
                CountryModesResponse.Group group = (CountryModesResponse.Group) obj;
                return kotlin.collections.a.l0(group.getCountries());
            }
            case 6: {
                CountryModesResponse.Group group = (CountryModesResponse.Group) obj;
                return Boolean.valueOf(!HttpFlagsUtil.equalsNullable(group.getGroupId(), "favorites"));
            }
            case 7: {
                CountryModesResponse.Group group = (CountryModesResponse.Group) obj;
                return kotlin.collections.a.l0(group.getCountries());
            }
            case 8: {
                CountryModesResponse.Group group = (CountryModesResponse.Group) obj;
                return Boolean.valueOf(!HttpFlagsUtil.equalsNullable(group.getGroupId(), "favorites"));
            }
            case 9: {
                CountryModesResponse.Group group = (CountryModesResponse.Group) obj;
                return kotlin.collections.a.l0(group.getCountries());
            }
            case 10: {
                int i = MainActivity.NO_FLAGS;
                return Unit.INSTANCE;
            }
            case 11:
                return MaskShapeDeserializer.c((String) obj);
            case 12: {
                ScopeHolder holder = (ScopeHolder) obj;
                return new DeferredWrapper(BuildersKt.f(holder));
            }
            // Returns the match only while its key still equals the node's current key (compared
            // with ==), so a match recorded for an earlier key comes back as null.
            case 13: {
                Context context = (Context) obj;
                if (context instanceof ContextWrapper) {
                    result = ((ContextWrapper) context).getBaseContext();
                }
                return result;
            }
            case 14: {
                ComponentNode node = (ComponentNode) obj;
                ActiveComponentNode match = node.match;
                if (match != null && match.info.key == node.state.currentKey) {
                    result = match;
                }
                return result;
            }
            case 15: {
                ComponentNode node = (ComponentNode) obj;
                ActiveComponentNode match = node.match;
                if (match != null && match.info.key == node.state.currentKey) {
                    result = match;
                }
                return result;
            }
            case 16: {
                ComponentNode node = (ComponentNode) obj;
                return node.state.currentKey;
            }
            // Same result as case 13 (the base context for a ContextWrapper, null for any other
            // Context), written with an intermediate nullable variable.
            case 17: {
                Context context = (Context) obj;
                ContextWrapper contextWrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
                if (contextWrapper != null) {
                    result = contextWrapper.getBaseContext();
                }
                return result;
            }
            case 18: {
                // The context is returned as is and not unwrapped, so a ContextWrapper around an
                // Activity gives null here, while cases 13 and 17 expose its base context.
                Context context = (Context) obj;
                if (context instanceof Activity) {
                    result = (Activity) context;
                }
                return result;
            }
            case 19: {
                ComponentNode node = (ComponentNode) obj;
                return node.match;
            }
            // Nodes that are not ActiveComponentNode give null; active nodes are resolved against
            // their own info key.
            case 20: {
                ComponentNode node = (ComponentNode) obj;
                if (node instanceof ActiveComponentNode) {
                    ActiveComponentNode activeNode = (ActiveComponentNode) node;
                    result = activeNode.resolve(activeNode.info.key);
                }
                return result;
            }
            // Yields null when the parent is not a View, for example at the top of the hierarchy,
            // where Android's parent is a ViewParent that is not itself a View.
            case 21: {
                View view = (View) obj;
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    result = (View) parent;
                }
                return result;
            }
            // The tag slot may hold a ComponentHolder directly or wrapped in a WeakReference, and
            // both forms are accepted.
            case 22: {
                View view = (View) obj;
                Object tag = view.getTag(R.id.revenuecatui_componentview_tag);
                // A missing tag or one of any other type gives null.
                if (!(tag instanceof WeakReference)) {
                    return tag instanceof ComponentHolder ? (ComponentHolder) tag : result;
                }
                // A reference whose target has been collected gives null from get().
                WeakReference weakReference = (WeakReference) tag;
                return (ComponentHolder) weakReference.get();
            }
            case 23: {
                PartialStackComponent component = (PartialStackComponent) obj;
                return PaywallComponentAssetsKt.d(component);
            }
            case 24: {
                PartialCarouselComponent component = (PartialCarouselComponent) obj;
                return PaywallComponentAssetsKt.b(component);
            }
            case 25: {
                PartialTabsComponent component = (PartialTabsComponent) obj;
                return PaywallComponentAssetsKt.c(component);
            }
            case 26: {
                PartialImageComponent component = (PartialImageComponent) obj;
                return PaywallComponentAssetsKt.a(component);
            }
            case 27: {
                PartialVideoComponent component = (PartialVideoComponent) obj;
                return PaywallComponentAssetsKt.e(component);
            }
            case 28: {
                PaywallComponent component = (PaywallComponent) obj;
                return PaywallComponentFilterExtensionKt.a(component);
            }
            // Every id outside 0 to 28 lands here and requires a Long argument.
            default:
                return PreferenceUtils.a((Long) obj);
        }
    }

    /**
     * The id is not range-checked, and an id outside 0 to 28 falls through to the default branch.
     */
    public DispatchFunction2(byte b) {
        this.id = b;
    }
}
