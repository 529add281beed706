/*
 * Supplies identifiers as random version-4 UUIDs in the standard 36-character string form.
 */
package unnamed;

import java.util.UUID;

public final class UuidGenerator implements IdGenerator {
    public final String randomId() {
        return UUID.randomUUID().toString();
    }
}
