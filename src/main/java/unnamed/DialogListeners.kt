/*
 * Key listener that the app's dialogs put on their AlertDialog builders; kind picks the
 * behaviour. Kind 1 (the progress dialog) swallows the back key, so a running request cannot be
 * hidden by pressing back; other kinds leave keys to the dialog.
 */
package unnamed

import android.content.DialogInterface
import android.view.KeyEvent

class DialogListeners(private val kind: Int) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean =
        when (kind) {
            1 -> keyCode == KeyEvent.KEYCODE_BACK
            else -> false
        }
}
