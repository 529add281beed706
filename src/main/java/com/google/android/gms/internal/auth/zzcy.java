/*
 * Flag reader whose value is Base64 text: zza decodes it and returns what zzhs.zzp builds from the
 * bytes. The zzhy given to the constructor is kept in the field zza.
 */
package com.google.android.gms.internal.auth;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;

final class zzcy extends zzdc {
    final zzhy zza;

    // Always reads the blocked-packages flag, whatever name is passed.
    public zzcy(zzcz flagConfig, String str, Object obj, boolean z, zzhy protoConverter) {
        super(flagConfig, "getTokenRefactor__blocked_packages", obj, true, null);
        this.zza = protoConverter;
    }

    @Override // com.google.android.gms.internal.auth.zzdc
    public final Object zza(Object obj) {
        try {
            // Malformed Base64 raises IllegalArgumentException and zzp may throw IOException;
            // either one is logged with zzc, and the method returns null.
            return zzhs.zzp(Base64.decode((String) obj, 3));
        } catch (IOException | IllegalArgumentException e) {
            String str = this.zzc;
            StringBuilder sb = new StringBuilder("Invalid byte[] value for ");
            sb.append(str);
            sb.append(": ");
            sb.append((String) obj);
            Log.e("PhenotypeFlag", sb.toString());
            return null;
        }
    }
}
