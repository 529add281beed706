/*
 * A touch listener that reports every touch as consumed whatever its mode, so the view's own
 * onTouchEvent is never called.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
	public final byte mode;

	public TouchConsumer(byte b) {
		this.mode = b;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		switch (mode) {
			case 0:
				return true;
			default:
				return true;
		}
	}
}
