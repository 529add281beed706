/*
 * Unbind result that reports a completed unbinding for a bank card, with value equality and
 * hashing based only on that card.
 */
package ru.evtatia.sdk.kassa.payments.unbind;

import kotlin.random.RandomKt;

import ru.evtatia.sdk.kassa.payments.model.InstrumentBankCard;

public final class UnbindComplete extends UnbindResult {
    public final InstrumentBankCard instrumentBankCard;

    public UnbindComplete(InstrumentBankCard instrumentBankCard) {
        RandomKt.checkNotNullParameter(instrumentBankCard, "instrumentBankCard");
        this.instrumentBankCard = instrumentBankCard;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test means an UnbindComplete never equals an UnbindFailed, even when both
        // wrap the same card and so share a hash code.
        if (!(o instanceof UnbindComplete)) return false;
        UnbindComplete other = (UnbindComplete) o;
        if (!RandomKt.areEqual(instrumentBankCard, other.instrumentBankCard)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return instrumentBankCard.hashCode();
    }

    @Override
    public final String toString() {
        return "UnbindComplete" +
                "(instrumentBankCard=" + instrumentBankCard +
                ")";
    }
}
