/*
 * Exception whose fixed message says the device clock is out of sync.
 */
package com.talrono.vpns.core.network.time

class DeviceTimeException : Exception("Device time is out of sync")
