/*
 * Binds a device-list row holding a device name text and a delete icon under a ConstraintLayout
 * root. bind finds the name first, then the icon, and builds the binding from them. If either is
 * missing, bind throws a NullPointerException naming that id.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class ItemDeviceListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialTextView deviceNameTextView;

    public final AppCompatImageView icDelete;

    /**
     * The parameter order puts icDelete before rootView, unlike the field order. Any direct caller
     * must pass the arguments in this order, as bind does.
     */
    public ItemDeviceListBinding(AppCompatImageView icDelete, ConstraintLayout rootView,
            MaterialTextView deviceNameTextView) {
        this.rootView = rootView;
        this.deviceNameTextView = deviceNameTextView;
        this.icDelete = icDelete;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemDeviceListBinding bind(View rootView) {
        int id;
        missingId: {
            // If the name text is missing, the icon is never searched, and only deviceNameTextView
            // is reported.
            id = R.id.deviceNameTextView;
            MaterialTextView deviceNameTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (deviceNameTextView == null) {
                break missingId;
            }

            id = R.id.icDelete;
            AppCompatImageView icDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icDelete == null) {
                break missingId;
            }

            // The arguments follow the constructor's icon-first order. The root is cast to
            // ConstraintLayout at this point.
            return new ItemDeviceListBinding(icDelete, (ConstraintLayout) rootView, deviceNameTextView);
        }
        // The id here is whichever of the two lookups failed last assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
