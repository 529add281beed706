/*
 * Passes the host to AbstractRegistration, adding no behavior of its own.
 */
package unnamed;

public final class ReceiverRegistration extends AbstractRegistration {
    public ReceiverRegistration(RegistrationHost host) {
        super(host);
    }
}
