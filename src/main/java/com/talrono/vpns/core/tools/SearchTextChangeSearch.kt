/*
 * The search SearchTextChangeListener launches on each edit (R8's
 * SearchTextChangeListener$afterTextChanged$1, in no file): after a pause in typing it hands the
 * text to the callback, unless it is the query already searched. The pause is not in the code:
 * SEARCH_DELAY_MS is a guess.
 */
package com.talrono.vpns.core.tools

import android.text.Editable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val SEARCH_DELAY_MS = 300L

fun launchSearch(listener: SearchTextChangeListener, editable: Editable?): Job =
    listener.scope.launch {
        val query = editable?.toString()
        // the next edit cancels this job during the pause, so only the last text is searched
        delay(SEARCH_DELAY_MS)
        if (query != listener.lastQuery) {
            listener.lastQuery = query
            listener.callback(query)
        }
    }
