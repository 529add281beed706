/*
 * Abstracts a source that yields a boolean, a double, a builder or a suspended result.
 */
package unnamed;

public interface ValueProvider {
 Boolean getBoolean();

 Object resolve(Continuation2 continuation);

 FormatUtils getBuilder();

 Double getDouble();
}
