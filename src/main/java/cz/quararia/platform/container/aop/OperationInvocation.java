/*
 * Deprecated view of an intercepted method call that can also continue it.
 */
package cz.quararia.platform.container.aop;

import java.lang.reflect.Method;

@Deprecated
public interface OperationInvocation {


    Method getMethod();

    Object[] getArgs();

    Object getTarget();

    Object getThis();

    Object proceed() throws Throwable;
}
