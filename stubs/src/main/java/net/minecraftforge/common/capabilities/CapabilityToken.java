// Stand-in for Forge 47: captures a capability's type through an anonymous subclass.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CapabilityToken<T> {
	/**
	 * Uses reflection; Forge supplies this body through a class transformer.
	 */
	protected final String getType() {
		Type type = getClass().getGenericSuperclass();
		if (!(type instanceof ParameterizedType pt))
			throw new IllegalStateException("CapabilityToken must be created as an anonymous subclass with a type argument");
		Type arg = pt.getActualTypeArguments()[0];
		if (arg instanceof ParameterizedType apt)
			arg = apt.getRawType();
		return arg instanceof Class<?> c ? c.getName() : arg.getTypeName();
	}
}
