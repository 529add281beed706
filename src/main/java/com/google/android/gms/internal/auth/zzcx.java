/*
 * Flag reader that turns the stored string into a Double, with its boolean constructor argument
 * replaced by true.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

final class zzcx extends zzdc {
    public zzcx(zzcz flagConfig, String str, Double d, boolean z) {
        super(flagConfig, str, d, true, null);
    }

    @Override // com.google.android.gms.internal.auth.zzdc
    public final Object zza(Object obj) {
        Double d;
        try {
            // "1.5" gives 1.5; text that Double.parseDouble rejects with NumberFormatException is
            // logged together with zzc, and null is returned.
            d = Double.valueOf(Double.parseDouble((String) obj));
        } catch (NumberFormatException e) {
            String str = this.zzc;
            StringBuilder sb = new StringBuilder("Invalid double value for ");
            sb.append(str);
            sb.append(": ");
            sb.append((String) obj);
            Log.e("PhenotypeFlag", sb.toString());
            d = null;
        }
        return d;
    }
}
