/*
 * Declares an empty request type whose serialization is done by IdPiRequestSerializer.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.Serializable
import sd.IdPiRequestSerializer

@Serializable(with = IdPiRequestSerializer::class)
class IdPiRequest
