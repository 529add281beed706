/*
 * Wraps the inflated profile device-list row so callers can reach its views without their own
 * lookups. bind looks up three child views by id and throws a NullPointerException naming the
 * first one it cannot find. Otherwise it stores the root, the count text and the recycler in final
 * fields. The icon must exist, but no field keeps it.
 */
package com.talrono.vpns.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.talrono.vpns.R;

public final class ItemProfileDeviceListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView deviceCountTextView;

  @NonNull
  public final RecyclerView deviceRecycler;

  public ItemProfileDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView deviceRecycler, @NonNull MaterialTextView deviceCountTextView) {
    this.rootView = rootView;
    this.deviceCountTextView = deviceCountTextView;
    this.deviceRecycler = deviceRecycler;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break as soon as a lookup returns null, and id still holds the
    // id that failed, so the code after the block can name it. Lookups run in a fixed order: if
    // both deviceRecycler and icDevicesList are absent, only deviceRecycler is reported.
    missingId: {
      id = R.id.deviceCountTextView;
      MaterialTextView deviceCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceCountTextView == null) {
        break missingId;
      }

      id = R.id.deviceRecycler;
      RecyclerView deviceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deviceRecycler == null) {
        break missingId;
      }

      // This lookup only checks that the icon exists; a layout without it still fails bind even
      // though nothing stores it.
      id = R.id.icDevicesList;
      AppCompatImageView icDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (icDevicesList == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout; any other type fails here with a
      // ClassCastException instead of the missing-view error.
      return new ItemProfileDeviceListBinding((ConstraintLayout) rootView, deviceRecycler,
          deviceCountTextView);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry)
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
