/*
 * The injector that the generated component of SubscriptionDialogFragment implements
 * (SubscriptionDialogFragment_GeneratedInjector). HiltFragmentBase casts generatedComponent() to it
 * on first attach; the screen has no injected members, so it declares none.
 */
package unnamed;

public interface SubscriptionDialogFragmentComponent {
}
