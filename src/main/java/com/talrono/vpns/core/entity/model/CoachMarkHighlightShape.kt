/*
 * Highlight outline for a coach mark, either a rounded rectangle or a circle.
 */
package com.talrono.vpns.core.entity.model

enum class CoachMarkHighlightShape { ROUNDED_RECT, CIRCLE }
