package com.talrono.vpns.core.jni

import com.talrono.vpns.core.entity.traffic.TrafficStats

/**
 * The native library must be loaded first, or these calls throw UnsatisfiedLinkError.
 */
class JNISystem {
    external fun startVpnService(configPath: String, fd: Int): Int
    external fun stopVpnService()
    external fun getTunnelStats(): TrafficStats
    // AesHelper.decryptS3 reads the S3 key from the native library
    val secretKey: String
        external get
}
