/*
 * Row kinds of the DNS settings list.
 */
package com.talrono.vpns.enums

enum class DnsVhType {
    DNS_SERVER,
    ADD_DNS_SERVER,
    TITLE,
    DESCRIPTION,
    DIVIDER
}
