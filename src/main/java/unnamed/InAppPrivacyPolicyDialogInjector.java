/*
 * The injector that the generated component of InAppPrivacyPolicyDialog implements
 * (InAppPrivacyPolicyDialog_GeneratedInjector). InAppPrivacyPolicyDialog casts generatedComponent()
 * to it on first attach and injects nothing, so it declares no members.
 */
package unnamed;

public interface InAppPrivacyPolicyDialogInjector {
}
