/*
 * The injector that the generated component of ChoosePaymentTypeDialog implements
 * (ChoosePaymentTypeDialog_GeneratedInjector). ChoosePaymentTypeDialog casts generatedComponent()
 * to it on first attach and injects nothing, so it declares no members.
 */
package unnamed;

public interface ChoosePaymentTypeDialogInjector {
}
