/*
 * Handles dialog button clicks for one owner, choosing the action by kind. Kinds 0 and 2 call
 * set(false) on owner.k, and kind 1 starts a view intent for a fixed URI through owner.g. Any
 * other kind calls the static cg0.b$1 with the owner.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
	public final ads_mobile_sdk.cg0 owner;
	public final byte kind;

	public DialogClickHandler(ads_mobile_sdk.cg0 cg, byte b) {
		this.kind = b;
		this.owner = cg;
	}

    @Override
	public final void onClick(DialogInterface dialog, int which) {
		byte kind = this.kind;
		ads_mobile_sdk.cg0 owner = this.owner;
		switch (kind) {
			case 0:
			case 2:
				owner.getClass();
				owner.k.set(false);
				break;
			case 1:
				ads_mobile_sdk.ax0 launcher = owner.g;
				Uri uri = ads_mobile_sdk.cg0.q;
				Intent intent = new Intent("android.intent.action.VIEW", uri);
				Bundle extras = new Bundle();
				// Putting the session extra, even with a null binder, marks the intent as a Custom
				// Tabs request.
				extras.putBinder("android.support.customtabs.extra.SESSION", null);
				String p = owner.p;
				// Requires owner.p to be set before a kind 1 click; a null value goes to
				// throwUninitialized with the name packageName.
				if (p == null) {
					RuntimeChecks.throwUninitialized("packageName");
					throw null;
				}
				extras.putString("com.android.browser.application_id", p);
				intent.putExtras(extras);
				launcher.a(intent);
				break;
			default:
				ads_mobile_sdk.cg0.b$1(owner);
		}
	}
}
