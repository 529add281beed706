/*
 * The injector that the generated component of LoginFragment implements
 * (LoginFragment_GeneratedInjector). BaseInjectedFragment casts generatedComponent() to it on first
 * attach; the screen has no injected members, so it declares none.
 */
package unnamed;

public interface LoginComponent {
}
