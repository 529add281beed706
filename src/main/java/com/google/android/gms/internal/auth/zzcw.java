/*
 * Flag reader that turns a string into a Boolean by matching the zzcb.zzc and zzcb.zzd patterns;
 * the constructor passes true in place of its boolean argument.
 */
package com.google.android.gms.internal.auth;

import android.util.Log;

final class zzcw extends zzdc {
    public zzcw(zzcz flagConfig, String str, Boolean bool, boolean z) {
        super(flagConfig, str, bool, true, null);
    }

    @Override // com.google.android.gms.internal.auth.zzdc
    public final Object zza(Object obj) {
        // zzcb.zzc is tested first, so text matching both patterns gives TRUE; text matching
        // neither is logged with zzc and gives null.
        if (zzcb.zzc.matcher((CharSequence) obj).matches()) {
            return Boolean.TRUE;
        }
        if (zzcb.zzd.matcher((CharSequence) obj).matches()) {
            return Boolean.FALSE;
        }
        String str = this.zzc;
        StringBuilder sb = new StringBuilder("Invalid boolean value for ");
        sb.append(str);
        sb.append(": ");
        sb.append((String) obj);
        Log.e("PhenotypeFlag", sb.toString());
        return null;
    }
}
