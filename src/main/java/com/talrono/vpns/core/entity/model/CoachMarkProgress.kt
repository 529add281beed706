/*
 * Pairs a coach-mark step index with the total number of steps.
 */
package com.talrono.vpns.core.entity.model

data class CoachMarkProgress(
    val stepIndex: Int,
    val stepsCount: Int
)
