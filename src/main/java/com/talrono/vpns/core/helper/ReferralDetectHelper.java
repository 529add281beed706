package com.talrono.vpns.core.helper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.talrono.vpns.core.preferences.AppPreferences;

/**
 * Detects the invite link a user copied before installing: the clipboard can be read only while
 * the window has focus, so MainActivity.onWindowFocusChanged calls in here. A link made of the
 * served referral base URL (referralBaseUrl) and an invite code leaves that code in
 * enterWithInviteReferralCode, which sign-up and the social sign-in send as the partner code.
 */
public final class ReferralDetectHelper {
    public final AppPreferences appPreferences;
    public final Context context;

    public ReferralDetectHelper(Context context, AppPreferences appPreferences) {
        this.context = context;
        this.appPreferences = appPreferences;
    }

    public final void onWindowFocusChanged() {
        String baseUrl = appPreferences.getReferralBaseUrl();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (baseUrl.isEmpty() || clipboard == null) {
            return;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        String text = clip.getItemAt(0).getText().toString().trim();
        if (text.startsWith(baseUrl) && text.length() > baseUrl.length()) {
            appPreferences.setEnterWithInviteReferralCode(text.substring(baseUrl.length()));
        }
    }
}
