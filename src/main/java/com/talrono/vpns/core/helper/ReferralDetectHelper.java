package com.talrono.vpns.core.helper;

import android.content.Context;

import com.talrono.vpns.core.preferences.AppPreferences;

/**
 * Only stores the context and preferences passed in; nothing more is shown here.
 */
public final class ReferralDetectHelper {
    public final AppPreferences appPreferences;
    public final Context context;

    public ReferralDetectHelper(Context context, AppPreferences appPreferences) {
        this.context = context;
        this.appPreferences = appPreferences;
    }
}
