/*
 * Supplies serializers and a few other values, one for each kind, so that a single class can stand
 * in for many no-argument functions. Most cases forward to static factories on library paywall and
 * purchase types or on app types. Two cases build enum serializers directly from the enum's
 * values. Kind is fixed at construction, so an instance always returns the same kind of result.
 */
package unnamed;

import com.revenuecat.purchases.PeriodType;
import com.revenuecat.purchases.PostReceiptInitiationSource;
import com.revenuecat.purchases.ads.rewardverification.Poller;
import com.revenuecat.purchases.common.remoteconfig.PersistedRemoteConfigurationState;
import com.revenuecat.purchases.common.workflows.PublishedWorkflow;
import com.revenuecat.purchases.paywalls.PaywallData;
import com.revenuecat.purchases.paywalls.components.PurchaseButtonComponent;
import com.revenuecat.purchases.paywalls.components.PurchaseButtonMethodDeserializer;
import com.revenuecat.purchases.paywalls.events.PaywallEvent;
import com.revenuecat.purchases.paywalls.events.PaywallEventType;
import com.talrono.vpns.core.entity.recyclerView.ProfileRecyclerItem;
import com.talrono.vpns.core.entity.response.ProtocolsResponse;
import com.talrono.vpns.core.helper.PermissionsHelper;
import com.talrono.vpns.enums.ProfileMenuType;
import com.talrono.vpns.enums.ProfileTariff;

import java.lang.annotation.Annotation;

public final class SerializerSupplier implements NoArgFunction {
	public final byte kind;

	public SerializerSupplier(byte b) {
		this.kind = b;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return PaywallData.Configuration.b();
			case 1:
				return PaywallData.Configuration.c();
			case 2:
				return PaywallData.Configuration.Tier.a();
			case 3:
				return PaywallData.LocalizedConfiguration.a();
			case 4:
				return PaywallData.LocalizedConfiguration.b();
			case 5:
				return PaywallEvent.a();
			case 6:
				return PaywallEventType.d();
			case 7:
				return PeriodType.d();
			case 8:
				// Kinds 8 and 9 return permission callbacks rather than serializers.
				return PermissionsHelper.emptyGrantedAction();
			case 9:
				return PermissionsHelper.emptyDeniedAction();
			case 10:
				return PersistedRemoteConfigurationState.a();
			case 11:
				return PersistedRemoteConfigurationState.b();
			case 12:
				return PersistedRemoteConfigurationState.c();
			case 13:
				return Poller.a();
			case 14:
				return PostReceiptInitiationSource.d();
			case 15:
				ProfileMenuType[] values = ProfileMenuType.values();
				values.getClass();
				// Builds a new serializer on each call, keyed by the enum's qualified name and its
				// values in declaration order.
				return new EnumValuesSerializer("com.talrono.vpns.enums.ProfileMenuType", values);
			case 16:
				return ProfileRecyclerItem.getTypeSerializer();
			case 17:
				return ProfileRecyclerItem.createPolymorphicSerializer();
			case 18:
				return ProfileRecyclerItem.DeviceListItem.getTypeSerializer2();
			case 19:
				return ProfileRecyclerItem.DeviceListItem.getDeviceListSerializer();
			case 20:
				return ProfileRecyclerItem.SubscriptionStateItem.getTypeSerializer3();
			case 21:
				return ProfileRecyclerItem.UserInfoItem.getTypeSerializer4();
			case 22:
				// Names are matched to ProfileTariff.values() by position, so the eleven strings
				// must stay in the enum's declaration order. Every constant gets a null annotation
				// array.
				return EnumSerializers.createAnnotated("com.talrono.vpns.enums.ProfileTariff", ProfileTariff.values(), new String[]{"premium", "trial", "trial_expired", "trial_blocked", "free", "guest", "blocked", "premium_expired", "adv", "Invalid platform", "banned"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null});
			case 23:
				return ProtocolsResponse.protocolItemsSerializer();
			case 24:
				return PublishedWorkflow.b();
			case 25:
				return PublishedWorkflow.a();
			case 26:
				return PurchaseButtonComponent.Method.InAppCheckout.a();
			case 27:
				return PurchaseButtonComponent.Method.Unknown.a();
			case 28:
				return PurchaseButtonMethodDeserializer.c();
			default:
				// Kind 29 and any value outside 0 to 28 end up here.
				return PurchaseButtonMethodDeserializer.b();
		}
	}
}
