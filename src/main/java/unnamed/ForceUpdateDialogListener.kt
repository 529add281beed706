/*
 * Key listener of ForceUpdateDialog's builder: while the update is forced, the back key closes the
 * app instead of leaving the prompt (the app cannot be used without the update).
 */
package unnamed

import android.content.DialogInterface
import android.view.KeyEvent
import com.talrono.vpns.ui.dialog.ForceUpdateDialog

class ForceUpdateDialogListener(private val dialog: ForceUpdateDialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && dialog.provideViewModel().updateInfo.isForced) {
            if (event.action == KeyEvent.ACTION_UP) dialog.requireActivity().finish()
            return true
        }
        return false
    }
}
