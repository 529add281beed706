/*
 * Binds a large premium label item. bind looks for a single text view with id text under a
 * ConstraintLayout root. It returns a binding exposing that view, or throws a NullPointerException
 * naming the id if it is absent.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class ItemConnTypeBigPremiumLabelBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialTextView text;

    public ItemConnTypeBigPremiumLabelBinding(ConstraintLayout rootView, MaterialTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemConnTypeBigPremiumLabelBinding bind(View rootView) {
        int id;
        missingId: {
            // The label text is the only required child, so this one check decides between
            // returning a binding and throwing.
            id = R.id.text;
            MaterialTextView text = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
            return new ItemConnTypeBigPremiumLabelBinding((ConstraintLayout) rootView, text);
        }
        // The id is still R.id.text here, because it is the only value the block ever assigns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
