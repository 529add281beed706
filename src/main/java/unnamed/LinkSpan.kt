/*
 * The click span AppServiceProvider.buildLinkedText puts on the link part of its text: a click
 * runs the caller's onLinkClick. kind is the R8 merge byte (0 here).
 */
package unnamed

import android.text.style.ClickableSpan
import android.view.View

class LinkSpan(
    val owner: AppServiceProvider,
    val onLinkClick: () -> Unit,
    val kind: Byte,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onLinkClick()
    }
}
