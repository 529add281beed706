/*
 * Two-state result that says whether an app update is required; it is serialized through
 * RequiredUpdateSerializer.
 */
package com.talrono.vpns.core.network.update

import kotlinx.serialization.Serializable
import unnamed.RequiredUpdateSerializer

@Serializable(RequiredUpdateSerializer::class)
sealed class RequiredUpdate {

    data object Required : RequiredUpdate()
    data object Up2Date : RequiredUpdate()
}
