/*
 * Click listener that passes each click and its view to one of two static handlers on yads.i2,
 * with the type byte set at construction choosing which one.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
	public final byte type;
	public final yads.i2 clickHost;

	public ButtonClickListener(yads.i2 clickHost, byte b) {
		this.type = b;
		this.clickHost = clickHost;
	}

	@Override
	public final void onClick(View view) {
		switch (this.type) {
			case 0:
				yads.i2.a(this.clickHost, view);
				return;
			default:
				yads.i2.b(this.clickHost, view);
				return;
		}
	}
}
