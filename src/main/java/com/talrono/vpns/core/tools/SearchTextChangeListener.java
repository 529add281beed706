/*
 * TextWatcher that restarts a search coroutine on every edit. Each edit cancels the previous job
 * and launches SearchTextChangeListener$afterTextChanged$1 in a scope derived from the lifecycle
 * owner, so at most one search from this listener is active.
 */
package com.talrono.vpns.core.tools;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.c;

import unnamed.SearchQueryHandler;
import unnamed.o15;
import unnamed.o33;
import unnamed.w33;
import unnamed.xa3;

public final class SearchTextChangeListener implements TextWatcher {
    public final o33 scope;
    public o15 searchJob;
    public String lastQuery;
    public final SearchQueryHandler callback;

    public SearchTextChangeListener(SearchQueryHandler callback, w33 lifecycleOwner) {
        this.callback = callback;
        this.scope = androidx.lifecycle.a.b(lifecycleOwner.getLifecycle());
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Restart the pending search on every text change
        c existingJob = this.searchJob;
        if (existingJob != null) {
            // Cancelling before launching means the previous search job is cancelled before a new
            // one starts.
            existingJob.cancel(null);
        }
        this.searchJob = xa3.C(this.scope, null, null, new SearchTextChangeListener$afterTextChanged$1(editable, this, null), 3);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
