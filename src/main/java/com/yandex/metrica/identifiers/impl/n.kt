package com.yandex.metrica.identifiers.impl

import android.os.IBinder

internal class n : (IBinder) -> c {
    // Uses the in-process interface when available, otherwise wraps the binder in a proxy
    override fun invoke(binder: IBinder): c {
        // queryLocalInterface returns null when the binder lives in another process, which
        // triggers the fallback.
        val iInterface = binder.queryLocalInterface("com.yandex.android.advid.service.YandexAdvIdInterface")
        return (iInterface as? c) ?: a().also { it.a = binder}
    }

    companion object {
        val a = n()
    }
}
