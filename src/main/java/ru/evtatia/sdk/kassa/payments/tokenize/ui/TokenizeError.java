/*
 * Immutable error view state for tokenization, holding a subtitle, an optional action label and an
 * action, with value equality and hashing over all three fields so two errors with the same
 * content compare equal.
 */
package ru.evtatia.sdk.kassa.payments.tokenize.ui;

import kotlin.random.RandomKt;

public final class TokenizeError implements TokenizeViewState {
    public final String subtitle;
    public final String actionText;
    public final TokenizeErrorAction onAction;

    /**
     * Only subtitle is passed to RandomKt.checkNotNullParameter; actionText and onAction are
     * stored as given, and equals, hashCode and toString all handle them being null.
     */
    public TokenizeError(String subtitle, String actionText, TokenizeErrorAction onAction) {
        RandomKt.checkNotNullParameter(subtitle, "subtitle");
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.onAction = onAction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TokenizeError)) return false;
        TokenizeError other = (TokenizeError) o;
        if (!RandomKt.areEqual(subtitle, other.subtitle)) return false;
        if (!RandomKt.areEqual(actionText, other.actionText)) return false;
        if (!RandomKt.areEqual(onAction, other.onAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme: subtitle is hashed without a null check, and a null
        // actionText or onAction adds 0, so with both null the result is subtitle.hashCode() *
        // 961, wrapping on int overflow.
        int hash = subtitle.hashCode();
        hash = hash * 31 + (actionText == null ? 0 : actionText.hashCode());
        hash = hash * 31 + (onAction == null ? 0 : onAction.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        return "TokenizeError" +
                "(subtitle=" + subtitle +
                ", actionText=" + actionText +
                ", onAction=" + onAction +
                ")";
    }
}
