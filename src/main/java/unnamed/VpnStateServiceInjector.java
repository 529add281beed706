/*
 * The injector that the generated component of VpnStateService implements
 * (VpnStateService_GeneratedInjector). VpnStateService.onCreate casts generatedComponent() to it
 * and reads the dependencies from the component itself, so it declares no members.
 */
package unnamed;

public interface VpnStateServiceInjector {
}
