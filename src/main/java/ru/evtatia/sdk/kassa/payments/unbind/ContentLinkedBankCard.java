/*
 * Unbind screen state that shows one linked bank card, compared and hashed by value through its
 * instrumentBankCard field alone.
 */
package ru.evtatia.sdk.kassa.payments.unbind;

import kotlin.random.RandomKt;

import ru.evtatia.sdk.kassa.payments.model.InstrumentBankCard;

public final class ContentLinkedBankCard extends UnbindScreenState {
    public final InstrumentBankCard instrumentBankCard;

    /**
     * The card is stored without any check, yet hashCode calls instrumentBankCard.hashCode()
     * directly, so callers must pass a non-null card.
     */
    public ContentLinkedBankCard(InstrumentBankCard instrumentBankCard) {
        this.instrumentBankCard = instrumentBankCard;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentLinkedBankCard)) return false;
        ContentLinkedBankCard other = (ContentLinkedBankCard) o;
        if (!RandomKt.areEqual(instrumentBankCard, other.instrumentBankCard)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return instrumentBankCard.hashCode();
    }

    @Override
    public final String toString() {
        return "ContentLinkedBankCard" +
                "(instrumentBankCard=" + instrumentBankCard +
                ")";
    }
}
