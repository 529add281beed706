/*
 * Keeps the Function1 search callback passed to its constructor in a public final field, with no
 * other behaviour.
 */
package com.talrono.vpns.core.extension;

import kotlin.jvm.functions.Function1;

public final class TextInputEditTextExtensionsKt$onSearchTextChanged$1 {
    public final Function1 $searchCallback;

    public TextInputEditTextExtensionsKt$onSearchTextChanged$1(Function1 function1) {
        this.$searchCallback = function1;
    }
}
