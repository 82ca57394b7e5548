/*
 * Abstract base that keeps a primitive's Class object, fixed at construction, and leaves
 * subclasses to build that primitive from a key.
 */
package app;

import java.security.GeneralSecurityException;

public abstract class PrimitiveWrapper<PrimitiveT, KeyT> {

	private final Class<PrimitiveT> primitiveClass;

	public PrimitiveWrapper(Class<PrimitiveT> clazz) {
		primitiveClass = clazz;
	}

	final Class<PrimitiveT> getPrimitiveClass() {
		return primitiveClass;
	}

	public abstract PrimitiveT getPrimitive(KeyT key)
			throws GeneralSecurityException;

}
