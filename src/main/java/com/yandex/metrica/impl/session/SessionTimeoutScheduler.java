/*
 * Posts one session timeout task to a Handler under the session's current token, and removes it
 * again. The delay comes from the session's "CFG_SESSION_TIMEOUT" value. start and the static
 * postTimeout replace any pending post of the same runnable and token before posting a new one,
 * and cancelTimeout removes it.
 */
package com.yandex.metrica.impl.session;

import android.os.Handler;
import android.os.SystemClock;

class SessionTimeoutScheduler {

    private final Handler handler;

    private final SessionComponent session;

    private final SessionTimeoutTask timeoutRunnable;

    /**
     * Removal matches this runnable and the token read at this moment, so a post made under a
     * different token is left queued.
     */
    public void cancelTimeout() {
        handler.removeCallbacks(timeoutRunnable, session.sessionHolder.getState().getToken());
    }

    /**
     * Delay is CFG_SESSION_TIMEOUT × 500 ms of uptime. A missing value falls back to 10, giving
     * 5000 ms.
     */
    public static void postTimeout(Handler handler, SessionComponent session, Runnable timeoutRunnable) {
        handler.removeCallbacks(timeoutRunnable, session.sessionHolder.getState().getToken());
        String token = session.sessionHolder.getState().getToken();
        long uptimeMillis = SystemClock.uptimeMillis();
        Integer asInteger = session.sessionHolder.getState().values.getAsInteger("CFG_SESSION_TIMEOUT");
        if (asInteger == null) {
            asInteger = 10;
        }
        handler.postAtTime(timeoutRunnable, token, uptimeMillis + ((long) (asInteger * 500)));
    }

    public SessionTimeoutScheduler(Handler handler, SessionComponent session) {
        this.handler = handler;
        this.session = session;
        this.timeoutRunnable = new SessionTimeoutTask(handler, session);
    }

    public void start() {
        postTimeout(this.handler, this.session, this.timeoutRunnable);
    }
}
