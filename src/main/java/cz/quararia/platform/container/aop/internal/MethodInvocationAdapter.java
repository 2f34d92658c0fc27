/*
 * Wraps an AspectJ JoinPoint as an OperationInvocation and hands each accessor straight to the
 * join point. Only a ProceedingJoinPoint, as given to around advice, can run the intercepted call.
 */
package cz.quararia.platform.container.aop.internal;

import cz.quararia.platform.container.aop.OperationInvocation;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public final class MethodInvocationAdapter implements OperationInvocation {

	private final JoinPoint joinPoint;


	public MethodInvocationAdapter(final JoinPoint aJoinPoint) {
		this.joinPoint = aJoinPoint;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object[] getArgs() {
		return this.joinPoint.getArgs();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Method getMethod() {
		// Casts the signature to MethodSignature, so a constructor or field join point raises
		// ClassCastException here.
		return ((MethodSignature) this.joinPoint.getSignature()).getMethod();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object getTarget() {
		return this.joinPoint.getTarget();
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override 
	public Object proceed() throws Throwable {
		// A plain JoinPoint cannot continue the call, so proceed returns null without running
		// anything.
		if (this.joinPoint instanceof ProceedingJoinPoint) {
			return ((ProceedingJoinPoint) this.joinPoint).proceed();
		} else return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object getThis() {
		return this.joinPoint.getThis();
	}

}
