/*
 * The injector that the generated component of AskQuestionDialog implements
 * (AskQuestionDialog_GeneratedInjector). HiltDialogFragmentBase casts generatedComponent() to it on
 * first attach; the screen has no injected members, so it declares none.
 */
package unnamed;

public interface AskQuestionEntryPoint {
}
