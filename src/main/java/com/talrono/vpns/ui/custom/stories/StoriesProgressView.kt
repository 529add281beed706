package com.talrono.vpns.ui.custom.stories

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import unnamed.StoriesListener

/**
 * The onboarding's story indicator: one segment per story in a row, the segments up to the current
 * story filled. OnboardingFragment sets the count when the story list arrives and moves it with the
 * pager (showNext one step forward, showStory to any story). No file holds the original view; the
 * segments here are plain horizontal progress bars and the view does not advance on a timer.
 */
class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    @JvmField
    val progressBars = ArrayList<ProgressBar>()

    @JvmField
    var storiesListener: StoriesListener? = null

    var current = 0
        private set

    init {
        orientation = HORIZONTAL
    }

    fun setStoriesListener(listener: StoriesListener?) {
        storiesListener = listener
    }

    fun setStoriesCount(count: Int) {
        removeAllViews()
        progressBars.clear()
        repeat(count) {
            val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                max = 1
            }
            progressBars.add(bar)
            addView(bar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        showStory(current.coerceAtMost((count - 1).coerceAtLeast(0)))
    }

    fun showNext() {
        if (current < progressBars.size - 1) showStory(current + 1)
    }

    fun showStory(index: Int) {
        current = index
        progressBars.forEachIndexed { i, bar -> bar.progress = if (i <= index) 1 else 0 }
    }
}
