/*
 * Shows an ad's image in an AdImageView and makes a click on it open a menu built from the ad's
 * menu items or, when there is no such menu, the ad's fallback URL. Which of the two applies is
 * fixed once, at construction. bind shows the view, attaches the shared click listener and fills
 * the image. unbind detaches the action handler and clears the view that bind remembered, so it
 * has effect only after bind.
 */
package com.my.target

import android.content.Context
import android.view.View
import com.my.target.common.menu.MenuFactory
import java.lang.ref.WeakReference

class MenuImageBinder(
    val adData: AdData?,
    factory: MenuFactory?,
    val imageLoader: ImageLoader.ImageLoadListener?
) {

    val menuController: MenuController?
    val fallbackUrl: String?
    val clickListener: View.OnClickListener?
    var imageRef: WeakReference<AdImageView>? = null

    init {
        if (adData == null) {
            menuController = null
            fallbackUrl = null
            clickListener = null
        } else {
            val items = adData.menuItems
            // A controller exists only for at least one menu item; with null or empty items,
            // clicks use the fallback URL, and a missing factory becomes DefaultMenuFactory.
            menuController = if (items.isNullOrEmpty()) null else {
                val safeFactory = factory ?: DefaultMenuFactory()
                MenuController.create(items, safeFactory)
            }
            fallbackUrl = adData.fallbackUrl
            clickListener = View.OnClickListener { view -> handleClick(view) }
        }
    }

    /**
     * Leaves the view empty, hidden and unclickable; used for absent ad data and on unbind.
     */
    fun reset(imageView: AdImageView) {
        imageView.apply {
            setImageBitmap(null)
            setImageDrawable(null)
            visibility = View.GONE
            setOnClickListener(null)
        }
    }

    /**
     * With a menu, a click while it is open does nothing; without one, a null fallback URL makes
     * the click a no-op.
     */
    fun openAction(context: Context) {
        val controller = menuController
        if (controller == null) {
            fallbackUrl?.let { url -> UrlOpener.open(url, context) }
        } else if (!controller.isOpen) {
            controller.open(context)
        }
    }

    fun handleClick(view: View) {
        openAction(view.context)
    }

    fun bind(imageView: AdImageView, handler: ActionHandler?) {
        val data = adData
        if (data == null) {
            reset(imageView)
            return
        }

        menuController?.setActionHandler(handler)
        // Held weakly, so if the view is collected, unbind skips cancelling and resetting.
        imageRef = WeakReference(imageView)
        imageView.apply {
            visibility = View.VISIBLE
            setOnClickListener(clickListener)
        }

        // An image already present is kept, so rebinding loads nothing.
        if (imageView.hasImage()) return

        val imageData = data.imageData
        val cached = imageData.bitmap
        if (cached != null) {
            imageView.setImageBitmap(cached)
            return
        }

        ImageLoader.load(imageData, imageView, imageLoader)
    }

    fun unbind() {
        menuController?.setActionHandler(null)
        val ref = imageRef ?: return
        val imageView = ref.get() ?: return
        adData?.let { ImageLoader.cancel(it.imageData, imageView) }
        reset(imageView)
        imageRef?.clear()
        imageRef = null
    }

    fun interface ActionHandler {
        fun handle(context: Context?)
    }

    companion object {

        @JvmStatic
        fun create(adData: AdData?): MenuImageBinder = create(adData, null, null)

        @JvmStatic
        fun create(
            adData: AdData?,
            factory: MenuFactory?,
            listener: ImageLoader.ImageLoadListener?
        ): MenuImageBinder = MenuImageBinder(adData, factory, listener)
    }
}
