package ru.evtatia.sdk.guiCompose.views.listItems.constructor

/**
 * Ничего не делать. Заглушка
 */
internal object NoOpClickAction: () -> Unit {
    /**
     * One shared instance; calling it does nothing and returns Unit.
     */
    override fun invoke() = Unit
}
