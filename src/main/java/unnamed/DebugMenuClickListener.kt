/*
 * Turns a dialog choice into a job launched on the menu's coroutine scope by matching the clicked
 * index against five configured option indices.
 */
package unnamed

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

class DebugMenuClickListener(
    @JvmField val firstOption: Int,
    @JvmField val menu: ads_mobile_sdk.cg0,
    @JvmField val secondOption: Ref.IntRef,
    @JvmField val thirdOption: Ref.IntRef,
    @JvmField val fourthOption: Int,
    @JvmField val fifthOption: Int,
) : DialogInterface.OnClickListener {

    /**
     * Options are tested in a fixed order and the first match wins, so if two options share an
     * index, only the earlier option's job is launched.
     */
    override fun onClick(dialog: DialogInterface?, i: Int) {
        val menu = this.menu
        val coroutineScope = menu.b_3
        if (i == firstOption) {
            ads_mobile_sdk.xh3.a(coroutineScope, ads_mobile_sdk.tf0(menu, null))
            return
        }
        // secondOption and thirdOption are read through their IntRefs at click time, so changes
        // made after construction take effect.
        if (i == secondOption.element) {
            ads_mobile_sdk.xh3.a(coroutineScope, ads_mobile_sdk.uf0(menu, null))
            return
        }
        if (i == thirdOption.element) {
            ads_mobile_sdk.xh3.a(coroutineScope, ads_mobile_sdk.vf0(menu, null))
            return
        }
        if (i == fourthOption) {
            ads_mobile_sdk.xh3.a(coroutineScope, ads_mobile_sdk.wf0(menu, null))
            return
        }
        if (i == fifthOption) {
            ads_mobile_sdk.xh3.a(coroutineScope, ads_mobile_sdk.xf0(menu, null))
            return
        }
        // An index that matches no option is reported through xu0.c, and menu.k is then set to
        // false.
        ads_mobile_sdk.xu0.c("Unsupported debug menu option: " + i, null)
        menu.k.set(false)
    }
}
