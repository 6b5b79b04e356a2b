/*
 * Serializable callback, usable as a lambda, that takes any number of string arguments.
 */
package tech.telvalin.rule.flow.manager.actions;

import java.io.Serializable;

@FunctionalInterface
public interface ActionDispatcher extends Serializable {
	void fire(String... args);
}
