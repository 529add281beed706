package com.yandex.metrica.identifiers.impl

import android.os.IBinder

internal class q : (IBinder) -> v {
    // Uses the in-process interface when available, otherwise wraps the binder in a proxy
    override fun invoke(binder: IBinder): v {
        // queryLocalInterface returns null when the binder lives in another process, which
        // triggers the fallback.
        val iInterface = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
        return (iInterface as? v) ?: t().also { it.a = binder}
    }

    companion object {
        val a = q()
    }
}
