/*
 * Reflection type backed by a plain Java Class: getJavaType returns that class, and getAnnotations
 * always returns the shared EmptyList, so no annotations are ever reported.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

import kotlin.collections.EmptyList;

public final class ClassType extends ReflectType {
	public final Class javaClass;
	public final EmptyList annotations;

	public ClassType(Class cls) {
		this.javaClass = cls;
		this.annotations = EmptyList.c;
	}

	@Override
	public final Collection getAnnotations() {
		return this.annotations;
	}

	@Override
	public final Type getJavaType() {
		return this.javaClass;
	}
}
