/*
 * Uses this test class itself as the reflection target, naming it by string so ReflectUtil must
 * look it up. It reaches the class's public static method, private method, private field and
 * static field.
 */
package com.welrovan.shell.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ReflectUtilTest {
	static String shared = "a";
	private int count = 1;

	public static int twice(int n) {
		return 2 * n;
	}

	private String greet(String name) {
		return "hi " + name;
	}

	private final ReflectUtil reflect = new ReflectUtil();
	private final String self = ReflectUtilTest.class.getName();

	@Test
	public void invokesPublicStaticAndPrivateMethods() {
		// The int 3 goes in boxed and the result comes back as an Object, so assertEquals compares
		// Integer 6 with Integer 6.
		assertEquals(6, reflect.invokeStatic(self, "twice", new Class[] {int.class}, new Object[] {3}));
		assertEquals("hi bo", reflect.invokeDeclaredMethod(self, "greet", this, new Class[] {String.class}, new Object[] {"bo"}));
	}

	@Test
	public void readsAndWritesFields() {
		reflect.setFieldValue(self, "count", this, 5);
		assertEquals(5, reflect.getFieldValue(self, this, "count"));
		// shared is static and never reset, so after this test it stays "b" for the rest of the
		// run.
		reflect.setStaticFieldValue(self, "shared", "b");
		assertEquals("b", reflect.getStaticFieldValue(self, "shared"));
	}

	@Test
	public void wrongNamesAnswerNull() {
		// Unknown methods, fields and classes answer null rather than throwing.
		assertNull(reflect.invokeStatic(self, "nothing", new Class[0], new Object[0]));
		assertNull(reflect.getFieldValue(self, this, "nothing"));
		assertNull(reflect.getStaticFieldValue("no.Such", "shared"));
	}
}
