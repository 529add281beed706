/*
 * The assisted factories of the six Hilt workers (Hilt generates one Xxx_AssistedFactory per
 * @HiltWorker class; R8 merged them into one class with a kind byte, and no file held it).
 * ComponentFactory2 makes one per kind (cases 39, 41, 42, 44 and 46; AppComponent makes kind 5) and AppComponent puts them in
 * the map HiltWorkerFactory looks workers up in by class name. create() builds the worker with
 * WorkManager's context and parameters and takes its other inputs from the singleton component.
 */
package unnamed;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.talrono.vpns.core.db.SatoshiDatabase;
import com.talrono.vpns.core.helper.GeoDataPreparer;
import com.talrono.vpns.core.preferences.AppPreferences;
import com.talrono.vpns.core.worker.ClearDatabaseWorker;
import com.talrono.vpns.core.worker.DgaRefreshWorker;
import com.talrono.vpns.core.worker.GeoIpWorker;
import com.talrono.vpns.core.worker.RealIpWorker;
import com.talrono.vpns.core.worker.RefreshVpnConnWorker;
import com.talrono.vpns.core.worker.UpdateFCMTokenWorker;

import retrofit2.Retrofit;

public final class ComponentBinding implements WorkerAssistedFactory<ListenableWorker> {
    /** The provider (ComponentFactory2) that made this factory; its component supplies the inputs. */
    public final ComponentFactory2 provider;
    /** 0 ClearDatabaseWorker, 1 DgaRefreshWorker, 2 GeoIpWorker, 3 RealIpWorker, 4 RefreshVpnConnWorker, 5 UpdateFCMTokenWorker. */
    public final byte kind;

    public ComponentBinding(ComponentFactory2 provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public ListenableWorker create(Context context, WorkerParameters params) {
        AppComponent component = (AppComponent) this.provider.numberOrListeners;
        switch (this.kind) {
            case 0:
                return new ClearDatabaseWorker(context, params, (SatoshiDatabase) component.database.get());
            case 1:
                return new DgaRefreshWorker(context, params, (DgaDomainProvider) component.dgaDomainProvider.get(), (DgaRefreshScheduler) component.workScheduler.get());
            case 2:
                return new GeoIpWorker(context, params, (GeoDataPreparer) component.geoDataPreparer.get());
            case 3:
                return new RealIpWorker(context, params, (AppPreferences) component.appPreferences.get());
            case 4:
                return new RefreshVpnConnWorker(context, params);
            case 5:
                return new UpdateFCMTokenWorker(context, params,
                        new NotificationApiRepository(((Retrofit) component.serviceLocator.get()).create(NotificationApi.class)));
            default:
                throw new AssertionError(this.kind);
        }
    }
}
