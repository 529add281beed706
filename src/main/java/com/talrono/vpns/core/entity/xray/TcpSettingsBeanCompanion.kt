/*
 * Returns the single TcpSettingsBeanSerializer object as the serializer for TcpSettingsBean.
 */
package com.talrono.vpns.core.entity.xray

import kotlinx.serialization.KSerializer

object TcpSettingsBeanCompanion {
    fun serializer(): KSerializer<TcpSettingsBean> {
        return TcpSettingsBeanSerializer
    }

}
