/*
 * Compares account-device rows for DiffUtil using a singleton callback. Identity is equality of
 * the whole model. Contents are the nested device's id, type, fingerprint, user-given name and
 * model, and last-active time.
 */
package com.talrono.vpns.core.differ;

import androidx.recyclerview.widget.DiffUtil;

import com.talrono.vpns.core.entity.model.AccountDeviceModel;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceItemDiffer extends DiffUtil.ItemCallback<AccountDeviceModel> {
    public static final DeviceItemDiffer INSTANCE = new DeviceItemDiffer();

    private DeviceItemDiffer() {
    }

    public boolean areItemsTheSame(AccountDeviceModel oldItem, AccountDeviceModel newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    public boolean areContentsTheSame(AccountDeviceModel oldItem, AccountDeviceModel newItem) {
        // Id, type and last-active time use ==, and the name, model and fingerprint go through
        // null-safe Intrinsics.areEqual. isSelfDevice plays no part in this check.
        return oldItem.getDevice().getId() == newItem.getDevice().getId()
                && oldItem.getDevice().getType() == newItem.getDevice().getType()
                && Intrinsics.areEqual(oldItem.getDevice().getFingerprint(), newItem.getDevice().getFingerprint())
                && Intrinsics.areEqual(oldItem.getDevice().getUserDeviceName(), newItem.getDevice().getUserDeviceName())
                && Intrinsics.areEqual(oldItem.getDevice().getUserDeviceModel(), newItem.getDevice().getUserDeviceModel())
                && oldItem.getDevice().getLastActiveTime() == newItem.getDevice().getLastActiveTime();
    }

    /**
     * The payload is a Boolean: true when isSelfDevice is unchanged and false when it flipped. It
     * is never null, so this callback never requests a payload-free rebind.
     */
    public Object getChangePayload(AccountDeviceModel oldItem, AccountDeviceModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.isSelfDevice() == newItem.isSelfDevice();
    }
}
