/*
 * Tests parts of the rule API. Expression and dispatcher lambdas must still work after a Java
 * serialization round trip. Bean names must be readable from annotations at runtime. Only the
 * STATEMENT type may count as a statement, and an InvalidRuleStructure thrown inside an expression
 * must reach the caller.
 */
package tech.telvalin.rule.flow.manager;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;

import org.junit.Test;

import tech.telvalin.rule.flow.manager.actions.*;
import tech.telvalin.rule.flow.manager.annotattions.*;
import tech.telvalin.rule.flow.manager.expressions.*;
import tech.telvalin.rule.flow.manager.models.*;

public class RuleFlowTest {
	/**
	 * This list is static, so it is shared by all tests and never cleared; only the serialization
	 * test adds to it.
	 */
	static final List<String> fired = new ArrayList<>();

	@FactBean(name = "weather")
	@DispatcherBean(name = "fan")
	static class Bean {
	}

	/**
	 * Writes the object to an in-memory byte stream and reads it back, so the test works on a
	 * deserialized instance and not the original.
	 */
	static <T> T roundTrip(T object) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(object);
		return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
	}

	@Test
	public void lambdasWorkAfterSerialization() throws Exception {
		// With 35 the expression gives true (35 > 30); with 20 it gives false.
		Expression hot = roundTrip((Expression) f -> (Integer) f.get("t") > 30);
		assertTrue(hot.interpret(Collections.singletonMap("t", 35)));
		assertFalse(hot.interpret(Collections.singletonMap("t", 20)));
		roundTrip((ActionDispatcher) args -> fired.addAll(Arrays.asList(args))).fire("on", "fan");
		assertEquals(Arrays.asList("on", "fan"), fired);
	}

	@Test
	public void annotationNamesAreReadAtRuntime() {
		assertEquals("weather", Bean.class.getAnnotation(FactBean.class).name());
		assertEquals("fan", Bean.class.getAnnotation(DispatcherBean.class).name());
	}

	@Test
	public void onlyStatementIsStatement() {
		assertTrue(((RulePart) () -> RulePartType.STATEMENT).isStatement());
		assertFalse(((RulePart) () -> RulePartType.ACTION).isStatement());
		// A part that returns a null type also counts as not a statement.
		assertFalse(((RulePart) () -> null).isStatement());
	}

	@Test
	public void invalidRuleReachesCaller() {
		Expression broken = f -> {
			throw new InvalidRuleStructure("no temperature");
		};
		// assertThrows returns the caught exception, so its message can be checked against the one
		// thrown.
		assertEquals("no temperature",
				assertThrows(InvalidRuleStructure.class, () -> broken.interpret(new HashMap<>())).getMessage());
	}
}
