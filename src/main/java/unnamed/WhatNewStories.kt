/*
 * MainHostViewModel's direction to the what's-new dialog (WhatNewsDialog) with the news of the
 * first signed-in run; the dialog's view model reads newsArray.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talrono.vpns.R

class WhatNewStories(private val newsArray: Array<out Parcelable>) : NavDirections {
    override val actionId: Int = R.id.action_global_whatNewsDialog

    override val arguments: Bundle
        get() = Bundle().apply { putParcelableArray("newsArray", newsArray) }
}
