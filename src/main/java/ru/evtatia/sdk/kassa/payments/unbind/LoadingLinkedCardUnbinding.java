/*
 * Unbind screen state for a bank card whose unbinding is under way; equality, hashing and the
 * string form all depend only on that card.
 */
package ru.evtatia.sdk.kassa.payments.unbind;

import kotlin.random.RandomKt;

import ru.evtatia.sdk.kassa.payments.model.InstrumentBankCard;

public final class LoadingLinkedCardUnbinding extends UnbindScreenState {
    public final InstrumentBankCard instrumentBankCard;

    /**
     * hashCode calls instrumentBankCard.hashCode() with no null check of its own, so the card
     * given here must be non-null; it is passed to RandomKt.checkNotNullParameter before it is
     * stored.
     */
    public LoadingLinkedCardUnbinding(InstrumentBankCard instrumentBankCard) {
        RandomKt.checkNotNullParameter(instrumentBankCard, "instrumentBankCard");
        this.instrumentBankCard = instrumentBankCard;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadingLinkedCardUnbinding)) return false;
        LoadingLinkedCardUnbinding other = (LoadingLinkedCardUnbinding) o;
        if (!RandomKt.areEqual(instrumentBankCard, other.instrumentBankCard)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return instrumentBankCard.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadingLinkedCardUnbinding" +
                "(instrumentBankCard=" + instrumentBankCard +
                ")";
    }
}
