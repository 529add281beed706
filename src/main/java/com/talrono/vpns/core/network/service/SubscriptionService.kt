package com.talrono.vpns.core.network.service

import unnamed.SubscriptionApi

/**
 * Access to the subscription API; Network is the variant that calls the server (the DI graph
 * provides it to the subscription management screen).
 */
class SubscriptionService {
    class Network(val api: SubscriptionApi)
}
