/*
 * Adapts a zzez instance to the zzlj interface: each zzlj method passes its arguments to one zzez
 * method and returns that call's result, if any. The wrapped instance is the only state, and there
 * is no required call order and no logic beyond the delegation.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzez;
import com.google.android.gms.measurement.internal.zzjr;
import com.google.android.gms.measurement.internal.zzjs;
import com.google.android.gms.measurement.internal.zzlj;

import java.util.List;
import java.util.Map;

public final class MeasurementEventForwarder implements zzlj {
    /**
     * Set once in the constructor and shared by every call, so all zzlj calls made through this
     * object reach the same zzez instance.
     */
    public final zzez measurement;

    public MeasurementEventForwarder(zzez measurement) {
        this.measurement = measurement;
    }

    @Override
    public final void zza(String str, String str2, Bundle bundle) {
        this.measurement.zzi(str, str2, bundle);
    }

    @Override
    public final void zzb(String str, String str2, Bundle bundle, long j, long j2) {
        this.measurement.zzj(str, str2, bundle, j, j2);
    }

    @Override
    public final Map zzd(String str, String str2, boolean z) {
        return this.measurement.zzC(str, str2, z);
    }

    /**
     * zze, zzf and zzg pass the given callback object to the wrapped instance; this class keeps no
     * reference of its own, so registering or unregistering depends only on that instance.
     */
    @Override
    public final void zze(zzjr eventInterceptor) {
        this.measurement.zzd(eventInterceptor);
    }

    @Override
    public final void zzf(zzjs listener) {
        this.measurement.zzf(listener);
    }

    @Override
    public final void zzg(zzjs listener) {
        this.measurement.zzg(listener);
    }

    /**
     * The four String getters and zzl keep nothing here, so each call asks the wrapped instance
     * again.
     */
    @Override
    public final String zzh() {
        return this.measurement.zzA();
    }

    @Override
    public final String zzi() {
        return this.measurement.zzB();
    }

    @Override
    public final String zzj() {
        return this.measurement.zzy();
    }

    @Override
    public final String zzk() {
        return this.measurement.zzx();
    }

    @Override
    public final long zzl() {
        return this.measurement.zzz();
    }

    @Override
    public final void zzm(String str) {
        this.measurement.zzu(str);
    }

    @Override
    public final void zzn(String str) {
        this.measurement.zzv(str);
    }

    @Override
    public final void zzo(Bundle bundle) {
        this.measurement.zzl(bundle);
    }

    @Override
    public final void zzp(String str, String str2, Bundle bundle) {
        this.measurement.zzm(str, str2, bundle);
    }

    @Override
    public final List zzq(String str, String str2) {
        return this.measurement.zzn(str, str2);
    }

    @Override
    public final int zzr(String str) {
        return this.measurement.zzF(str);
    }

    /**
     * The int selector is passed through, and the returned Object is given back with no cast or
     * check.
     */
    @Override
    public final Object zzx(int i) {
        return this.measurement.zzJ(i);
    }
}
