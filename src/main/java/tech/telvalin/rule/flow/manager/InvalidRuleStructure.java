/*
 * Unchecked exception that needs no throws declaration, created with or without a message.
 */
package tech.telvalin.rule.flow.manager;

public class InvalidRuleStructure extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public InvalidRuleStructure() {
		super();
	}

	public InvalidRuleStructure(String message) {
		super(message);
	}
}
