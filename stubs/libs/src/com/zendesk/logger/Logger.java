/*
 * Stand-in for com.zendesk.logger.Logger (Zendesk SDK logging), because that SDK is not served
 * here: only the switch for the SDK's own log output.
 */
package com.zendesk.logger;

public final class Logger {

    public static boolean loggable = true;

    private Logger() {
    }
}
