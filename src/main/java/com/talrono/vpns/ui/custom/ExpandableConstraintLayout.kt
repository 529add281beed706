package com.talrono.vpns.ui.custom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrono.vpns.core.extension.singleClickListener

/**
 * Views tagged "expandable" are shown when the layout is expanded and hidden when it is collapsed.
 * Views tagged "expandableOr" are toggled instead of them while the layout is locked.
 * Tagged views are also found inside nested view groups.
 */
class ExpandableConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * The setter attaches or removes the click listener. onAttachedToWindow applies the current
     * value again.
     */
    var isExpandable: Boolean = true
        set(value) {
            setClickEnable(value)
            field = value
        }

    private var isExpanded = false

    private lateinit var expandableItemList: ArrayList<View>
    private lateinit var expandableOrItemList: ArrayList<View>

    /**
     * Set listener to handle expanded/ collapsed state.
     * This method triggers on each expand/ collapse
     */
    var onExpandCollapseListener: ((Boolean) -> (Unit))? = null

    /**
     * Duration of expand/ collapse animation.
     */
    private var animationDuration: Long = 300L

    private fun setClickEnable(clickEnable: Boolean) {
        if (clickEnable) {
            this.singleClickListener {
                // Each single click flips the state and shows or hides the tagged views.
                isExpanded = !isExpanded
                setExpanded(isExpanded)
            }
        } else {
            setOnClickListener(null)
        }
    }

    /**
     * Returns true while the layout is locked.
     * Checked on each expand/ collapse.
     */
    var isLocked: (() -> (Boolean))? = { false }

    private fun setExpanded(isExpanded: Boolean) {
        this.isExpanded = isExpanded
        // If isLocked is null or returns true, the expandableOr views are animated and the
        // expandable views are hidden; otherwise the reverse. The listener receives the new state.
        if (isLocked != null && !isLocked!!.invoke()) {
            expandableItemList.forEach { view ->
                animateVisibility(view, isExpanded)
            }
            expandableOrItemList.forEach { view ->
                view.visibility = GONE
            }
        } else {
            expandableOrItemList.forEach { view ->
                animateVisibility(view, isExpanded)
            }
            expandableItemList.forEach { view ->
                view.visibility = GONE
            }
        }

        onExpandCollapseListener?.invoke(isExpanded)
    }

    fun animateVisibility(view: View, isVisible: Boolean) {
        if (isVisible) {
            // Alpha is reset to 0 so the fade always starts from transparent. setListener(null)
            // drops a pending hide listener, so an unfinished fade-out cannot set the view to GONE
            // afterwards.
            view.alpha = 0f
            view.visibility = VISIBLE
            view.animate()
                .alpha(1f)
                .setDuration(animationDuration)
                .setListener(null)
        } else {
            // Fading out takes half the duration, and the view becomes GONE only when the fade
            // ends.
            view.animate()
                .alpha(0f)
                .setDuration(animationDuration / 2)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = GONE
                    }
                })
        }
    }

    fun detectExpandableElements(vg: ViewGroup) {
        for (i in 0 until vg.childCount) {
            // If view is a vg go deeper and find some tagged views
            val childView = vg.getChildAt(i)
            // Only non-group views are matched. A tagged ViewGroup is never added; only its
            // children are searched.
            if (childView is ViewGroup) {
                detectExpandableElements(childView)
            } else {
                when (childView.tag) {
                    "expandable" -> {
                        expandableItemList.add(childView)
                    }
                    "expandableOr" -> {
                        expandableOrItemList.add(childView)
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        layoutTransition = LayoutTransition()
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // The animation duration follows the CHANGING duration of the new LayoutTransition.
        animationDuration = layoutTransition.getDuration(LayoutTransition.CHANGING)

        setClickEnable(isExpandable)

        // The lists are rebuilt on every attach, so views added later are found only after the
        // next attach.
        expandableItemList = ArrayList()
        expandableOrItemList = ArrayList()

        detectExpandableElements(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setClickEnable(false)
        onExpandCollapseListener = null
        // The owner must set these callbacks again after a reattach.
        isLocked = null
        layoutTransition = null
    }
}
