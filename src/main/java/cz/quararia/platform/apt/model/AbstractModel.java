package cz.quararia.platform.apt.model;

import cz.quararia.platform.apt.ProcessingContext;

import javax.lang.model.element.Element;

/**
 * Base of the models handed to templates: an element of the processed sources and the processing
 * context it was found in.
 *
 * @param <E> the kind of element
 */
public abstract class AbstractModel<E extends Element> {

	private final ProcessingContext context;

	private final E element;

	protected AbstractModel(ProcessingContext aContext, E aElement) {
		context = aContext;
		element = aElement;
	}

	/**
	 * Both fields are set once in the constructor and never change.
	 */
	public E getElement() {
		return element;
	}

	public ProcessingContext getContext() {
		return context;
	}

	/**
	 * The Name is converted to a new String on each call.
	 */
	public String getSimpleName() {
		return element.getSimpleName().toString();
	}
}
