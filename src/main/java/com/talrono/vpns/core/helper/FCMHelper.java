/*
 * Declares an empty final helper class with no fields or methods.
 */
package com.talrono.vpns.core.helper;

public final class FCMHelper {
}
