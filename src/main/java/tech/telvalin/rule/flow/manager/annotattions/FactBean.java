/*
 * Annotation for classes that is kept at runtime for reflection and needs a name, which has no
 * default.
 */
package tech.telvalin.rule.flow.manager.annotattions;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface FactBean {
	String name();
}
