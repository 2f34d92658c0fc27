package cz.quararia.platform.apt.model;

import cz.quararia.platform.apt.ProcessingContext;

import java.util.ArrayList;
import java.util.List;

import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;

/**
 * A model of a POJO method descriptor
 * 
 */
public class MethodModel extends AbstractModel<ExecutableElement> {

    public MethodModel(ProcessingContext ctx,ExecutableElement element) {
        super(ctx,element);
    }

    public boolean isReturnTypeVoid() {
        final TypeMirror ret = getElement().getReturnType();
        boolean result = ret.getKind() == TypeKind.VOID;
        return result;
    }

    /**
     * The full name of the method return type
     */
    public String getReturnType() {
        final TypeMirror ret = getElement().getReturnType();
        return ret.toString();
    }

    public List<ParameterModel> getParameters() {
        final List<? extends VariableElement> vars = getElement()
                .getParameters();
        // Builds a fresh list on each call, one ParameterModel per declared parameter in
        // declaration order; a method without parameters gives an empty list.
        final List<ParameterModel> params = new ArrayList<ParameterModel>(vars.size());
        for (final VariableElement var : vars) {
            params.add(new ParameterModel(getContext(),var));
        }
        return params;
    }

    /**
     * Always false, so no method is ever treated as an asynchronous call.
     */
    public boolean isAsyncCall() {
        // TODO come up with some strategy to dynaically determine if this method call is asynchronous
        // or not.
        return false;
    }
}
