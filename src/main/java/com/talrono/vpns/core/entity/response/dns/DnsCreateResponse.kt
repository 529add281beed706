/*
 * Models a reply shaped as a bare list of DNS entries, with no wrapper.
 */
package com.talrono.vpns.core.entity.response.dns

import kotlinx.serialization.Serializable

@Serializable
class DnsCreateResponse : ArrayList<DnsItem>()
