/*
 * Maps a one-byte kind to a single object, which invoke() returns on each call. Kinds 0 and 1
 * cover ConnectNode.DedicatedConfigAvailability, kind 27 covers DeviceType, and kinds 4, 5, 28 and
 * the default return named list serializers. The other kinds call static accessors on RevenueCat
 * customer-center, countdown and cache types. The field is final, so one instance always yields
 * the same branch.
 */
package unnamed;

import com.revenuecat.purchases.common.caching.DeviceCache;
import com.revenuecat.purchases.customercenter.CustomerCenterConfigData;
import com.revenuecat.purchases.customercenter.events.CustomerCenterDisplayMode;
import com.revenuecat.purchases.customercenter.events.CustomerCenterEventType;
import com.revenuecat.purchases.paywalls.components.CountdownComponent;
import com.talrono.vpns.core.entity.request.DnsCreateRequest;
import com.talrono.vpns.core.entity.response.countries.CountryModesResponse;
import com.talrono.vpns.core.entity.response.dns.DnsChangeResponse;
import com.talrono.vpns.core.network.logic.ConnectNode;
import com.talrono.vpns.enums.DeviceType;

import java.lang.annotation.Annotation;

/**
 * Implements q12 through a no-argument invoke(), so callers can hold one instance per kind and
 * call it later.
 */
public final class DescriptorSupplier implements q12 {
    /**
     * Branch selector read by invoke(); only 0 to 28 pick their own case, and every other byte,
     * negative ones included, falls to the default.
     */
    public final byte kind;

    public DescriptorSupplier(byte kind) {
        this.kind = kind;
    }

    /**
     * Each case calls straight through and returns the result unchanged, except kinds 1 and 27,
     * which build a new object on every call.
     */
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ConnectNode.DedicatedConfigAvailability.Companion.serializer();
            case 1:
                ConnectNode.DedicatedConfigAvailability[] values = ConnectNode.DedicatedConfigAvailability.values();
                // Null check on the constants array: a null here throws before qs0 is constructed.
                values.getClass();
                // Pairs the enum's fully qualified name with its constants array; qs0 gets the
                // same array that values() just returned.
                return new qs0("com.talrono.vpns.core.network.logic.ConnectNode.DedicatedConfigAvailability", values);
            case 2:
                return CountdownComponent.a();
            case 3:
                return CountdownComponent.CountFrom.d();
            case 4:
                return CountryModesResponse.groupListSerializer();
            case 5:
                return CountryModesResponse.Group.countryListSerializer();
            case 6:
                return CustomerCenterConfigData.HelpPath.a();
            case 7:
                return CustomerCenterConfigData.HelpPath.b();
            case 8:
                return CustomerCenterConfigData.HelpPath.OpenMethod.d();
            case 9:
                return CustomerCenterConfigData.HelpPath.PathDetail.a();
            case 10:
                return CustomerCenterConfigData.HelpPath.PathDetail.FeedbackSurvey.b();
            case 11:
                return CustomerCenterConfigData.HelpPath.PathDetail.PromotionalOffer.c();
            case 12:
                return CustomerCenterConfigData.HelpPath.PathDetail.PromotionalOffer.b();
            case 13:
                return CustomerCenterConfigData.HelpPath.PathType.d();
            case 14:
                return CustomerCenterConfigData.Localization.a();
            case 15:
                return CustomerCenterConfigData.Localization.CommonLocalizedString.d();
            case 16:
                return CustomerCenterConfigData.Localization.VariableName.d();
            case 17:
                return CustomerCenterConfigData.Screen.a();
            case 18:
                return CustomerCenterConfigData.Screen.ScreenType.d();
            case 19:
                return CustomerCenterConfigData.ScreenOffering.a();
            case 20:
                return CustomerCenterConfigData.ScreenOffering.ScreenOfferingType.d();
            case 21:
                return CustomerCenterConfigData.Support.SupportTickets.a();
            case 22:
                return CustomerCenterConfigData.Support.SupportTickets.CustomerType.d();
            case 23:
                return CustomerCenterDisplayMode.d();
            case 24:
                return CustomerCenterEventType.d();
            case 25:
                return DeviceCache.k();
            case 26:
                return DeviceCache.a();
            case 27:
                // Passes the enum's name, its constants, five strings with the last one null, and
                // five null annotation entries, all to ov1.T.
                return ov1.T("com.talrono.vpns.enums.DeviceType", DeviceType.values(),
                        new String[]{"0", "1", "2", "3", null}, new Annotation[][]{null, null, null, null, null});
            case 28:
                return DnsChangeResponse.dnsListSerializer();
            // Kind 29 and any unmatched byte end up here, so a wrong kind silently returns this
            // serializer and no exception is thrown.
            default:
                return DnsCreateRequest.stringListSerializer();
        }
    }
}
