/*
 * Unbind screen state that shows a linked wallet card, equal to another only when both hold equal
 * LinkedCard values.
 */
package ru.evtatia.sdk.kassa.payments.unbind;

import kotlin.random.RandomKt;

import ru.evtatia.sdk.kassa.payments.model.LinkedCard;

public final class ContentLinkedWallet extends UnbindScreenState {
    public final LinkedCard linkedCard;

    /**
     * hashCode calls linkedCard.hashCode() directly, so this constructor needs a non-null card
     * even though it does not check for one.
     */
    public ContentLinkedWallet(LinkedCard linkedCard) {
        this.linkedCard = linkedCard;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentLinkedWallet)) return false;
        ContentLinkedWallet other = (ContentLinkedWallet) o;
        if (!RandomKt.areEqual(linkedCard, other.linkedCard)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return linkedCard.hashCode();
    }

    @Override
    public final String toString() {
        return "ContentLinkedWallet" +
                "(linkedCard=" + linkedCard +
                ")";
    }
}
