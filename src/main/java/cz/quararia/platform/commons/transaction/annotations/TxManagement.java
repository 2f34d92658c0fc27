/*
 * Runtime-retained annotation for methods or types that carries transaction settings. Propagation
 * defaults to REQUIRED, the timeout defaults to 0, and the transaction manager name defaults to
 * the literal string "NULL".
 */
package cz.quararia.platform.commons.transaction.annotations;

import cz.quararia.platform.commons.transaction.Propagation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * Nastavení správy transakce (propagace, timeout, správce transakcí)
 * </p>
 */
@Documented
@Target({ElementType.METHOD,ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface TxManagement {
  Propagation propagation() default Propagation.REQUIRED;
  
  int timeout() default 0;
  
  String txManager() default "NULL";
}
