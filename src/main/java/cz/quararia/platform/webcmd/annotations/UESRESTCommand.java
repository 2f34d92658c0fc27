/*
 * Method annotation kept at run time that carries one flag, publishDescriptor, which is true
 * unless set otherwise.
 */
package cz.quararia.platform.webcmd.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Documented
public @interface UESRESTCommand {
  /**
   * Only has an effect through code that reads this annotation by reflection.
   */
  public boolean publishDescriptor() default true;
}
