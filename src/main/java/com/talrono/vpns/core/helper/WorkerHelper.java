/*
 * Stores the WorkManagerImpl it receives in a field typed l$a, so WorkManagerImpl must be
 * assignable to l$a.
 */
package com.talrono.vpns.core.helper;

import androidx.work.impl.WorkManagerImpl;

import com.yandex.metrica.l$a;

public final class WorkerHelper {
    public final l$a workManager;

    public WorkerHelper(WorkManagerImpl workManager) {
        this.workManager = workManager;
    }
}
