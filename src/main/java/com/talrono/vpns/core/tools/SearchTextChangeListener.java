/*
 * TextWatcher that restarts a search coroutine on every edit. Each edit cancels the previous job
 * and launches the search (SearchTextChangeSearch.kt; R8's SearchTextChangeListener$afterTextChanged$1)
 * in a scope derived from the lifecycle owner, so at most one search from this listener is active.
 */
package com.talrono.vpns.core.tools;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class SearchTextChangeListener implements TextWatcher {
    public final LifecycleCoroutineScope scope;
    public Job searchJob;
    public String lastQuery;
    public final Function1<? super String, Unit> callback;

    public SearchTextChangeListener(Function1<? super String, Unit> callback, LifecycleOwner lifecycleOwner) {
        this.callback = callback;
        this.scope = LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle());
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Restart the pending search on every text change
        Job existingJob = this.searchJob;
        if (existingJob != null) {
            // Cancelling before launching means the previous search job is cancelled before a new
            // one starts.
            existingJob.cancel(null);
        }
        this.searchJob = SearchTextChangeSearchKt.launchSearch(this, editable);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
