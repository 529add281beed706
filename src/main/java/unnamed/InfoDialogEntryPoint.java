/*
 * The injector that the generated component of InfoDialog implements
 * (InfoDialog_GeneratedInjector). HiltDialogFragmentBase casts generatedComponent() to it on first
 * attach; the screen has no injected members, so it declares none.
 */
package unnamed;

public interface InfoDialogEntryPoint {
}
