/*
 * ForceUpdateDialog's observers and clicks, told apart by kind: 0 the update status (a new status
 * closes the prompt), 1 isDismissible (whether back/outside may cancel it), 2 the close button,
 * 3 the update button (opens the new version's address).
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import com.talrono.vpns.ui.dialog.ForceUpdateDialog

class ForceUpdateDialogActions(
    private val dialog: ForceUpdateDialog,
    private val kind: Int
) : Observer<Any?>, (View) -> Unit {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> dialog.dismiss()
            1 -> dialog.isCancelable = value as Boolean
        }
    }

    override fun invoke(view: View) {
        when (kind) {
            2 -> dialog.dismiss()
            3 -> dialog.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(dialog.provideViewModel().updateInfo.updateNewVersionUrl))
            )
        }
    }
}
