/*
 * Base type for connection-type items; each subclass reports its clickability and
 * ConnTypeMenuType.
 */
package com.talrono.vpns.core.entity.recyclerView;

import com.talrono.vpns.enums.ConnTypeMenuType;

public abstract class ConnTypeRecyclerItem {
    public abstract boolean getClickable();

    public abstract ConnTypeMenuType getConnType();
}
