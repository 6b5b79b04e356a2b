/*
 * Serializable true-or-false test over a map of named values, usable as a lambda.
 */
package tech.telvalin.rule.flow.manager.expressions;

import java.io.Serializable;
import java.util.Map;

@FunctionalInterface
public interface Expression extends Serializable {
	boolean interpret(Map<String, ?> facts);
}
