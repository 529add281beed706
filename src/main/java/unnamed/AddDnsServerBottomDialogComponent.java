/*
 * The injector that the generated component of AddDnsServerBottomDialog implements
 * (AddDnsServerBottomDialog_GeneratedInjector). HiltFragmentBase casts generatedComponent() to it
 * on first attach; the screen has no injected members, so it declares none.
 */
package unnamed;

public interface AddDnsServerBottomDialogComponent {
}
