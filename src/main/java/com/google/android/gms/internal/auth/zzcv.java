/*
 * Flag reader that turns the stored string into a Long; the constructor ignores its boolean
 * argument and passes true.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

final class zzcv extends zzdc {
    public zzcv(zzcz flagConfig, String str, Long l, boolean z) {
        super(flagConfig, str, l, true, null);
    }

    @Override // com.google.android.gms.internal.auth.zzdc
    public final Object zza(Object obj) {
        Long l;
        try {
            // "12" gives 12L; text parseLong rejects, such as "12a" or null, is logged together
            // with zzc, and null is returned.
            l = Long.valueOf(Long.parseLong((String) obj));
        } catch (NumberFormatException e) {
            String str = this.zzc;
            StringBuilder sb = new StringBuilder("Invalid long value for ");
            sb.append(str);
            sb.append(": ");
            sb.append((String) obj);
            Log.e("PhenotypeFlag", sb.toString());
            l = null;
        }
        return l;
    }
}
