/*
 * Collects a one-off snapshot of the session and the active network: profile id, an auth value,
 * tariff, selected protocol, default locale tag, network handle, link addresses and whether the
 * VPN is reported connected. Every value is read from AppPreferences and ConnectivityManager at
 * call time; nothing is cached between calls.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;

import com.talrono.vpns.core.entity.model.TrafficModel;
import com.talrono.vpns.core.entity.response.UserModel;
import com.talrono.vpns.core.preferences.AppPreferences;
import com.talrono.vpns.enums.ProfileTariff;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ConnectionSnapshotProvider {

    public final AppPreferences preferences;

    public final ConnectivityManager connectivityManager;

    public ConnectionSnapshotProvider(Context context, AppPreferences preferences) {
        this.preferences = preferences;
        // The connectivity service is fetched once here and reused for every snapshot.
        Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager = (ConnectivityManager) service;
    }

    public final ConnectionSnapshot createSnapshot() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        UserModel profileUser = preferences.getProfileUser();
        List list = null;
        Long id = profileUser == null ? null : profileUser.getId();
        String jwtAccessToken = preferences.getJwtAccessToken();
        // Null without a token. With a token, it is the literal "authenticated" when a profile id
        // exists, otherwise the token value itself.
        String authValue = jwtAccessToken != null ? id != null ? "authenticated" : jwtAccessToken : null;
        TrafficModel role = preferences.getRole();
        ProfileTariff tariff = role != null ? role.getRole() : null;
        String selectedProtocol = preferences.getSelectedProtocol();
        String languageTag = Locale.getDefault().toLanguageTag();
        // Null when there is no active network; the address list then stays empty as well.
        Long networkHandle = activeNetwork == null ? null : activeNetwork.getNetworkHandle();
        if (activeNetwork != null) {
            LinkProperties linkProperties = connectivityManager.getLinkProperties(activeNetwork);
            if (linkProperties != null) {
                Iterable<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
                if (linkAddresses != null) {
                    // Initial capacity comes from CollectionsKt.collectionSizeOrDefault, with 10
                    // passed as its default.
                    ArrayList addresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(linkAddresses, 10));
                    list = addresses;
                    for (LinkAddress linkAddress : linkAddresses) {
                        addresses.add(linkAddress.toString());
                    }
                }
            }
        }
        // A missing network, link properties or address list all yield EmptyList rather than null.
        return new ConnectionSnapshot(authValue, id, tariff, selectedProtocol, languageTag, networkHandle, list == null ? EmptyList.INSTANCE : list, preferences.isNowVpnConnected());
    }
}
