/*
 * The injector that the generated component of AccountFragment implements
 * (AccountFragment_GeneratedInjector). BaseInjectedFragment casts generatedComponent() to it on
 * first attach; the screen has no injected members, so it declares none.
 */
package unnamed;

public interface AccountComponent {
}
