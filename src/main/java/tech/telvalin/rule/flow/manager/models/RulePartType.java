/*
 * Two kinds of rule element; RulePart.isStatement tests for STATEMENT.
 */
package tech.telvalin.rule.flow.manager.models;

public enum RulePartType {
	STATEMENT, ACTION
}
