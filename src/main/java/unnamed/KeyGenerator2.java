/*
 * Builds a DatabaseOpener from a KeySpecification, or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyGenerator2 {
	DatabaseOpener generate(KeySpecification spec) throws GeneralSecurityException;
}
