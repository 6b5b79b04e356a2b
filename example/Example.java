/*
 * Reads name=value arguments into a fact map, evaluates whether the temperature fact is over 30 as
 * the rule's statement part, and then fires the fan dispatcher in the action part only if that
 * statement held.
 */
import java.util.*;

import tech.telvalin.rule.flow.manager.InvalidRuleStructure;
import tech.telvalin.rule.flow.manager.actions.*;
import tech.telvalin.rule.flow.manager.annotattions.*;
import tech.telvalin.rule.flow.manager.expressions.*;
import tech.telvalin.rule.flow.manager.models.*;

/**
 * Turns the fan on when the temperature, a name=value argument, is over 30.
 */
public class Example {
	public static void main(String[] args) {
		Map<String, String> facts = new HashMap<>();
		// Each argument is split on "="; if a name repeats, the later value overwrites the earlier
		// one.
		for (String arg : args)
			facts.put(arg.split("=")[0], arg.split("=")[1]);
		// The fact key comes from Temperature's FactBean annotation, so here it is "temperature".
		String fact = Temperature.class.getAnnotation(FactBean.class).name();
		Expression hot = f -> {
			if (f.get(fact) == null)
				throw new InvalidRuleStructure(fact + " is not given");
			// The comparison is strict, so "30" gives false and "31" gives true.
			return Integer.parseInt((String) f.get(fact)) > 30;
		};
		// The statement must come before the action, because the action reads the holds value that
		// the statement sets.
		RulePart[] rule = { () -> RulePartType.STATEMENT, () -> RulePartType.ACTION };
		boolean holds = false;
		try {
			for (RulePart part : rule) {
				if (part.isStatement()) {
					holds = hot.interpret(facts);
					System.out.println(fact + " > 30: " + holds);
				} else if (holds) {
					new Fan().fire("on", facts.get(fact));
				}
			}
		} catch (InvalidRuleStructure e) {
			// A missing temperature fact ends up here, with its message printed.
			System.out.println("invalid rule: " + e.getMessage());
		}
	}
}

@FactBean(name = "temperature")
class Temperature {
}

@DispatcherBean(name = "fan")
class Fan implements ActionDispatcher {
	public void fire(String... args) {
		// For example, fire("on", "35") prints "fan fired: on 35".
		System.out.println(getClass().getAnnotation(DispatcherBean.class).name() + " fired: " + String.join(" ", args));
	}
}
