/*
 * Reaches modules by reflection limited to Kroll annotations: call finds a @Kroll.method by Java
 * name, property a @Kroll.getProperty by its declared name, both rethrowing the target's own
 * exception through invoke; dict builds option dictionaries and Callback records callbacks.
 */
package io.jaltetor.app;

import static org.junit.Assert.assertNotNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollObject;
import org.appcelerator.kroll.annotations.Kroll;

/** Reaches a module as the runtime does for a script: only what the Kroll annotations expose. */
public final class KrollCalls
{
	public static Object call(Object module, String name, Object... args) throws Exception
	{
		// The first public method with this name and @Kroll.method wins, so overloads are not told
		// apart by their arguments.
		assertNotNull(module.getClass() + " is no @Kroll.module", module.getClass().getAnnotation(Kroll.module.class));
		for (Method method : module.getClass().getMethods()) {
			if (method.getName().equals(name) && method.isAnnotationPresent(Kroll.method.class)) {
				return invoke(module, method, args);
			}
		}
		throw new AssertionError(name + " is no @Kroll.method");
	}

	public static Object property(Object module, String name) throws Exception
	{
		for (Method method : module.getClass().getMethods()) {
			Kroll.getProperty getter = method.getAnnotation(Kroll.getProperty.class);
			// Matched by the annotation's name, not the Java method name.
			if (getter != null && getter.name().equals(name)) {
				return invoke(module, method);
			}
		}
		throw new AssertionError(name + " is no @Kroll.getProperty");
	}

	/** A script's dictionary from key, value pairs. */
	public static KrollDict dict(Object... pairs)
	{
		KrollDict dict = new KrollDict();
		// Pairs are read two at a time; an odd count throws ArrayIndexOutOfBoundsException on the
		// last key.
		for (int i = 0; i < pairs.length; i += 2) {
			dict.put((String) pairs[i], pairs[i + 1]);
		}
		return dict;
	}

	private static Object invoke(Object module, Method method, Object... args) throws Exception
	{
		try {
			return method.invoke(module, args);
		} catch (InvocationTargetException e) {
			// Rethrows the invoked method's own exception so assertions such as assertThrows see
			// it; an Error cause stays wrapped.
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	/** A script callback that records what it is called with. */
	public static final class Callback implements KrollFunction
	{
		public final List<HashMap> calls = new ArrayList<>();

		@Override
		public Object call(KrollObject thisObject, HashMap args)
		{
			// Synchronous and asynchronous calls go to the same list, in arrival order.
			calls.add(args);
			return null;
		}

		@Override
		public void callAsync(KrollObject thisObject, HashMap args)
		{
			calls.add(args);
		}

		public HashMap only()
		{
			// Fails unless exactly one call was recorded.
			org.junit.Assert.assertEquals(1, calls.size());
			return calls.get(0);
		}
	}
}
