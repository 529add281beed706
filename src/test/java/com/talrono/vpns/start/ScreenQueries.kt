package com.talrono.vpns.start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talrono.vpns.ui.dialog.info.WhatNewsDialog
import com.talrono.vpns.ui.fragment.MainHostFragment
import com.talrono.vpns.ui.fragment.home.HomeFragment
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** What the tests look up on the started program's screens. */
internal fun FragmentActivity.mainHost(): MainHostFragment? =
    supportFragmentManager.fragments.asSequence()
        .flatMap { it.childFragmentManager.fragments.asSequence() }
        .filterIsInstance<MainHostFragment>()
        .firstOrNull()

internal fun FragmentActivity.home(): HomeFragment? =
    mainHost()?.childFragmentManager?.fragments.orEmpty().asSequence()
        .flatMap { it.childFragmentManager.fragments.asSequence() }
        .filterIsInstance<HomeFragment>()
        .firstOrNull()

internal fun View.findTextView(text: String): TextView? = when (this) {
    is TextView -> takeIf { it.text.toString() == text }
    is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findTextView(text) }
    else -> null
}

/** The row of the first list under this view that holds a text view reading [text]. */
internal fun View.findRowWithText(text: String): View? {
    if (this is RecyclerView) {
        return (0 until childCount).map { getChildAt(it) }.firstOrNull { it.findTextView(text) != null }
    }
    return (this as? ViewGroup)?.let { group ->
        (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findRowWithText(text) }
    }
}

/** The first fragment of type [T] anywhere under the activity's fragment managers (dialogs included). */
internal inline fun <reified T : androidx.fragment.app.Fragment> FragmentActivity.findFragment(): T? =
    findFragment(T::class.java)

internal fun <T : androidx.fragment.app.Fragment> FragmentActivity.findFragment(type: Class<T>): T? {
    fun search(fragments: List<androidx.fragment.app.Fragment>): T? =
        fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else search(it.childFragmentManager.fragments) }
    return search(supportFragmentManager.fragments)
}

/** The what's-new dialog of a first run with a profile (guest or user), closed as a user would (past the click debounce). */
internal fun FragmentActivity.closeNews() {
    Launcher.runUntil(5_000) { findFragment<WhatNewsDialog>() != null }
    findFragment<WhatNewsDialog>()?.let {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        it.binding.closeButton.performClick()
    }
    Launcher.runUntil { findFragment<WhatNewsDialog>() == null }
}
