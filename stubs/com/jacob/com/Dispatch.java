// Stand-in for JACOB's Dispatch: a call runs the public method of that name on the Java object that
// stands in for the COM object, as no COM is here.
package com.jacob.com;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Dispatch {
	protected Object target;

	public static Variant call(Dispatch dispatch, String name) {
		return call(dispatch, name, new Object[0]);
	}
	public static Variant call(Dispatch dispatch, String name, Object... args) {
		Object[] values = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			values[i] = args[i] instanceof Variant ? ((Variant) args[i]).value : args[i];
		}
		for (Method method : dispatch.target.getClass().getMethods()) {
			if (method.getName().equals(name) && method.getParameterCount() == args.length) {
				return new Variant(invoke(method, dispatch.target, values));
			}
		}
		throw new RuntimeException("Unknown name: " + name);
	}
	static Object invoke(Method method, Object target, Object... values) {
		try {
			return method.invoke(target, values);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
