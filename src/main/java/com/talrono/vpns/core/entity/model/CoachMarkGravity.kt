/*
 * Where a coach mark is placed: chosen automatically, above or below.
 */
package com.talrono.vpns.core.entity.model

enum class CoachMarkGravity { AUTO, ABOVE, BELOW }
