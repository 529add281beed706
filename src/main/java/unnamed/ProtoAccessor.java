/*
 * Marks an accessor type that adds nothing to BaseAccessor.
 */
package unnamed;

public interface ProtoAccessor extends BaseAccessor {
}
