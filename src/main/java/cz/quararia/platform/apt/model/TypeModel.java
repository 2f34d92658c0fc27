/*
 * Wraps a compiler TypeElement for templates, exposing its qualified name, its modifier-filtered
 * methods and its package as further model objects that share one processing context.
 */
package cz.quararia.platform.apt.model;

import cz.quararia.platform.apt.ProcessingContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.Modifier;
import javax.lang.model.element.PackageElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.ElementFilter;

/**
 * Model of a POJO type descriptor.
 * 
 */
public class TypeModel extends AbstractModel<TypeElement> {

    public TypeModel(ProcessingContext ctx, TypeElement element) {
        super(ctx, element);
    }

    public String getQualifiedName() {
        return getPackage().getQualifiedName() + "." + getSimpleName();
    }

    public List<MethodModel> getMethods(Set<Modifier> modifiers) {
        final List<? extends Element> members = getElement().getEnclosedElements();
        // methodsIn keeps only declared methods, so constructors, fields, nested types and
        // inherited methods are excluded.
        final List<ExecutableElement> execElements = ElementFilter.methodsIn(members);
        final List<MethodModel> methods = new ArrayList<MethodModel>(execElements.size());
        for (ExecutableElement elm : execElements) {
            // A null set keeps every method; otherwise all requested modifiers must be present, so
            // {PUBLIC, STATIC} drops public instance methods.
            if (modifiers == null || elm.getModifiers().containsAll(modifiers)) {
                methods.add(new MethodModel(getContext(), elm));
            }
        }
        return methods;
    }

    public PackageModel getPackage() {
        final PackageElement pkg = getContext().getProcessingEnvironment().getElementUtils()
                .getPackageOf(getElement());
        // A new PackageModel is built per call, so its cached System package name is not reused
        // across calls.
        return new PackageModel(getContext(), pkg);
    }

}
