/*
 * Binds a protocol choice row containing a default label, a name text and a radio button under a
 * ConstraintLayout root. bind looks them up in that order and returns a binding exposing all
 * three. It throws a NullPointerException naming the first id it cannot find.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

/**
 * Each instance corresponds to one row view, and the radioButton field gives direct access to that
 * row's selection control.
 */
public final class ItemConnTypeVpnsProtocolBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialTextView defaultLabel;

    public final MaterialTextView name;

    public final MaterialRadioButton radioButton;

    public ItemConnTypeVpnsProtocolBinding(ConstraintLayout rootView,
            MaterialTextView defaultLabel, MaterialTextView name,
            MaterialRadioButton radioButton) {
        this.rootView = rootView;
        this.defaultLabel = defaultLabel;
        this.name = name;
        this.radioButton = radioButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemConnTypeVpnsProtocolBinding bind(View rootView) {
        int id;
        // Lookups run in the order defaultLabel, name, radioButton. If defaultLabel and
        // radioButton are both absent, the message names defaultLabel and the later lookups are
        // skipped.
        missingId: {
            id = R.id.defaultLabel;
            MaterialTextView defaultLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (defaultLabel == null) {
                break missingId;
            }

            id = R.id.name;
            MaterialTextView name = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.radioButton;
            MaterialRadioButton radioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            // This is reached only after all three children were found. The cast then requires the
            // root to be a ConstraintLayout.
            return new ItemConnTypeVpnsProtocolBinding((ConstraintLayout) rootView, defaultLabel, name,
                    radioButton);
        }
        // Converts the id of the failed lookup into a package:id/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
