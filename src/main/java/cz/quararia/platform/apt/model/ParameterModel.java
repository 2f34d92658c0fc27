package cz.quararia.platform.apt.model;

import cz.quararia.platform.apt.ProcessingContext;

import javax.lang.model.element.VariableElement;
import javax.lang.model.type.TypeMirror;

/**
 * A model of a POJO method parameter descriptor.
 * 
 */
public class ParameterModel extends AbstractModel<VariableElement> {

    /**
     * @param element
     *            the parameter element
     */
    public ParameterModel(ProcessingContext ctx, VariableElement element) {
        super(ctx,element);
    }

    /**
     * The declared type of the parameter as the compiler sees it, generic arguments included.
     */
    public TypeMirror getType() {
        return getElement().asType();
    }

}
