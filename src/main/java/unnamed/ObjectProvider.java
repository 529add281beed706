/*
 * Creates a new object on every get, chosen by kind: a registry, settings, a DateProvider, a
 * Handler on the main looper or a scheduled executor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ObjectProvider implements Provider2 {
	public final byte kind;

	public ObjectProvider(byte b) {
		this.kind = b;
	}

	@Override
	public final Object get() {
		switch (this.kind) {
			case 0:
				return new DefaultRegistry();
			case 1:
				return new DefaultSettings();
			case 2:
				return new DateProvider();
			case 3:
				return new Handler(Looper.getMainLooper());
			default:
				// Kind 4 and any higher value build a pool of five threads, and each call makes a
				// separate pool.
				ScheduledExecutorService service = Executors.newScheduledThreadPool(5, new NamedThreadFactory((byte) 3));
				CoroutineBridge.checkNotNull(service);
				return service;
		}
	}
}
