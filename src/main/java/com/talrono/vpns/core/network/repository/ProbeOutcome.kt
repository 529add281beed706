/*
 * A dedicated config as it was checked, with the outcome of the check.
 */
package com.talrono.vpns.core.network.repository

import unnamed.TransportOutcome

data class ProbeOutcome(val configJson: String, val outcome: TransportOutcome)
