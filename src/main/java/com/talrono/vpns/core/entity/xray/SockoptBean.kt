/*
 * Holds five optional socket settings for an outbound stream, and each one stays null unless it is
 * set.
 */
package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name follows the nested SatoshiXConfig path, not this package.
 */
@Serializable
@SerialName("com.talrono.vpns.core.entity.xray.SatoshiXConfig.OutboundBean.StreamSettingsBean.SockoptBean")
data class SockoptBean(
         var TcpNoDelay:Boolean? = null,
         var tcpKeepAliveIdle:Int? = null,
         var tcpFastOpen:Boolean? = null,
         var tproxy:String? = null,
         var mark:Int? = null
) {


}
