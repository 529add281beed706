/*
 * Unbind action carrying the id of the instrument to unbind; two such actions are equal exactly
 * when their ids are equal strings.
 */
package ru.evtatia.sdk.kassa.payments.unbind;

import kotlin.random.RandomKt;

public final class StartUnbinding extends UnbindAction {
    public final String instrumentId;

    public StartUnbinding(String instrumentId) {
        RandomKt.checkNotNullParameter(instrumentId, "instrumentId");
        this.instrumentId = instrumentId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartUnbinding)) return false;
        StartUnbinding other = (StartUnbinding) o;
        if (!RandomKt.areEqual(instrumentId, other.instrumentId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the same value as instrumentId.hashCode(), so equal ids give equal hashes, as
        // the equals contract requires.
        return instrumentId.hashCode();
    }

    @Override
    public final String toString() {
        return "StartUnbinding" +
                "(instrumentId=" + instrumentId +
                ")";
    }
}
