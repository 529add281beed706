/*
 * Wraps a row whose ConstraintLayout root holds one text view, made either by inflating the layout
 * or by binding a view inflated elsewhere. Both inflate variants end in bind, which is where the
 * child lookup and its failure happen.
 */
package com.talrono.vpns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

import com.talrono.vpns.R;

/**
 * Binding for time_item.xml, the date header row of the read notifications list (MessageAdapter).
 */
public final class TimeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textView;

    private TimeItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no container to be resolved against,
        // and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand, so attachToParent true
        // requires a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.time_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textView;
            MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ConstraintLayout.
            return new TimeItemBinding((ConstraintLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
