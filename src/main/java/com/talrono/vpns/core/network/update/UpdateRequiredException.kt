/*
 * Extends IOException, so IOException handlers also catch this update-required signal.
 */
package com.talrono.vpns.core.network.update

import java.io.IOException

class UpdateRequiredException : IOException("Application update required")
