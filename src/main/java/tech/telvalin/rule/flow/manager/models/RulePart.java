/*
 * Serializable element that reports its kind; isStatement compares that kind to STATEMENT.
 */
package tech.telvalin.rule.flow.manager.models;

import java.io.Serializable;

public interface RulePart extends Serializable {
	public RulePartType getTypeOfRule();

	default boolean isStatement() {
		// If the kind is null, this returns false and does not throw.
		return getTypeOfRule() == RulePartType.STATEMENT;
	}
}
