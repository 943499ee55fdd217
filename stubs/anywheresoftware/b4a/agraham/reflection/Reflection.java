package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

/**
 * Calls public methods of Target by name. Type names "java.lang.int" and "java.lang.float" stand for the
 * primitive types.
 */
public class Reflection {
	public Object Target;
	/** The activity currently shown for the given BA. */
	public android.app.Activity GetActivity(BA ba) {
		return BA.currentActivity(ba);
	}
	public Object RunMethod(String methodName) throws Exception {
		return Target.getClass().getMethod(methodName).invoke(Target);
	}
	/** One argument given as a String and converted to argType (callers pass "java.lang.int"). */
	public Object RunMethod2(String methodName, String arg, String argType) throws Exception {
		Class<?> c = typeOf(argType);
		// Only an int argument is converted from the String here; the Reflection library converts
		// the argument to whichever type is named.
		return Target.getClass().getMethod(methodName, c).invoke(Target, c == int.class ? Integer.valueOf(arg) : arg);
	}
	public Object RunMethod4(String methodName, Object[] args, String[] argTypes) throws Exception {
		Class<?>[] types = new Class<?>[argTypes.length];
		for (int i = 0; i < types.length; i++)
			types[i] = typeOf(argTypes[i]);
		return Target.getClass().getMethod(methodName, types).invoke(Target, args);
	}
	private static Class<?> typeOf(String name) throws ClassNotFoundException {
		if (name.equals("java.lang.int"))
			return int.class;
		if (name.equals("java.lang.float"))
			return float.class;
		return Class.forName(name);
	}
}
