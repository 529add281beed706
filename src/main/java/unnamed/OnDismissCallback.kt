package unnamed

/**
 * Called once when a coach mark is dismissed (CoachMarkSpec.onDismiss).
 */
fun interface OnDismissCallback {
    fun onDismiss()
}
