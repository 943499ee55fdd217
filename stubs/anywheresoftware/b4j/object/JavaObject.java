package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

/** Calls a public method of the wrapped object, chosen by name and by the runtime types of the arguments. */
public class JavaObject {
	private Object object;
	public void setObject(Object o) {
		object = o;
	}
	/**
	 * args must not be null here; JavaObject accepts null for a method without arguments.
	 */
	public Object RunMethod(String methodName, Object[] args) throws Exception {
		for (Method m : object.getClass().getMethods()) {
			Class<?>[] p = m.getParameterTypes();
			if (!m.getName().equals(methodName) || p.length != args.length)
				continue;
			boolean fits = true;
			for (int i = 0; i < p.length && fits; i++)
				fits = p[i].isPrimitive() ? args[i] != null : args[i] == null || p[i].isInstance(args[i]);
			if (fits)
				return m.invoke(object, args);
		}
		throw new NoSuchMethodException(methodName);
	}
}
