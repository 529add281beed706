/*
 * Unbind action that starts the screen with an optional LinkedCard and an optional
 * InstrumentBankCard; both fields may be null, and both take part in equality and hashing.
 */
package ru.evtatia.sdk.kassa.payments.unbind;

import kotlin.random.RandomKt;

import ru.evtatia.sdk.kassa.payments.model.InstrumentBankCard;
import ru.evtatia.sdk.kassa.payments.model.LinkedCard;

public final class StartDisplayData extends UnbindAction {
    public final LinkedCard linkedCard;
    public final InstrumentBankCard instrumentBankCard;

    /**
     * Neither argument is checked. MetricsReducer reports ScreenMetric(0) when instrumentBankCard
     * is non-null and ScreenMetric(1) otherwise.
     */
    public StartDisplayData(LinkedCard linkedCard, InstrumentBankCard instrumentBankCard) {
        this.linkedCard = linkedCard;
        this.instrumentBankCard = instrumentBankCard;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartDisplayData)) return false;
        StartDisplayData other = (StartDisplayData) o;
        if (!RandomKt.areEqual(linkedCard, other.linkedCard)) return false;
        if (!RandomKt.areEqual(instrumentBankCard, other.instrumentBankCard)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0: with both null the hash is 0, and with only linkedCard set, to a
        // card whose hash is L, it is L * 31.
        int hash = linkedCard == null ? 0 : linkedCard.hashCode();
        hash = hash * 31 + (instrumentBankCard == null ? 0 : instrumentBankCard.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        return "StartDisplayData" +
                "(linkedCard=" + linkedCard +
                ", instrumentBankCard=" + instrumentBankCard +
                ")";
    }
}
