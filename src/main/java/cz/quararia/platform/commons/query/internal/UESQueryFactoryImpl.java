/*
 * Builds a parsed query from a query string and a configuration class. It walks the class and its
 * superclasses, declares one typed attribute per marked field on a fresh parser, and takes the
 * default order from the first field it meets that carries the query annotation. It then parses
 * the string and stores the tree in the query it returns. Each call makes its own parser, so calls
 * share no state.
 */
package cz.quararia.platform.commons.query.internal;

import cz.quararia.platform.commons.query.UESQuery;
import cz.quararia.platform.commons.query.UESQueryFactory;
import cz.quararia.platform.commons.query.UESQueryRTException;
import cz.quararia.platform.commons.query.annotations.UESFulltext;
import cz.quararia.platform.commons.query.annotations.UESQueryAttribute;
import cz.quararia.platform.commons.query.attribute.QueryAttribute;
import cz.quararia.platform.commons.query.attribute.spi.QueryBooleanAttribute;
import cz.quararia.platform.commons.query.attribute.spi.QueryDateAttribute;
import cz.quararia.platform.commons.query.attribute.spi.QueryEnumAttribute;
import cz.quararia.platform.commons.query.attribute.spi.QueryLongAttribute;
import cz.quararia.platform.commons.query.attribute.spi.QueryStringAttribute;
import cz.quararia.platform.commons.query.attribute.spi.QueryUESURIAttribute;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;

import java.lang.reflect.Field;
import java.util.Date;

/**
 * Parses UES queries with {@link UESQueryParserImpl}. The attributes are the fields of the configuration bean (and its
 * superclasses) marked {@link UESQueryAttribute}, typed by the field: String (fulltext when marked {@link UESFulltext}),
 * integral number, Boolean, Date, enum or UESURI. The default order is that of the field marked
 * {@link cz.quararia.platform.commons.query.annotations.UESQuery}.
 */
@UESComponent
public class UESQueryFactoryImpl implements UESQueryFactory {

	@Override
	public UESQuery createUESQuery(String queryString, Class<? extends Object> queryConfigurationBean) {
		// The query is made before the attributes because each string attribute is given a
		// reference to it.
		UESQueryImpl query = new UESQueryImpl(queryString, queryConfigurationBean);
		String defaultOrderBy = null;
		UESQueryParserImpl parser = new UESQueryParserImpl();
		// Subclass fields are met before those of superclasses, so a default order in a subclass
		// wins; within one class getDeclaredFields has no defined order, so two annotated fields
		// there leave open which one counts.
		for (Class<?> cls = queryConfigurationBean; cls != null; cls = cls.getSuperclass()) {
			for (Field field : cls.getDeclaredFields()) {
				cz.quararia.platform.commons.query.annotations.UESQuery queryAnnot = field
						.getAnnotation(cz.quararia.platform.commons.query.annotations.UESQuery.class);
				if (queryAnnot != null && defaultOrderBy == null) {
					defaultOrderBy = queryAnnot.defaultOrderBy();
				}
				if (field.isAnnotationPresent(UESQueryAttribute.class)) {
					// The parser compares names in lower case, so a field named "code" in a
					// subclass and "Code" in a superclass makes this call throw.
					parser.declareAttribute(createAttribute(field, query));
				}
			}
		}
		// When no field carries the annotation this stays null and the parser adds no default
		// order.
		parser.setDefaultOrderBy(defaultOrderBy);
		query.setQueryAST(parser.parse(queryString));
		return query;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private QueryAttribute<?> createAttribute(Field aField, UESQuery aQuery) {
		// Types are matched exactly, so both Integer and int fields become number attributes. Date
		// subclasses such as java.sql.Timestamp are also accepted, because the date check uses
		// isAssignableFrom.
		Class<?> type = aField.getType();
		String name = aField.getName();
		if (type == String.class) {
			return new QueryStringAttribute(name, aField.isAnnotationPresent(UESFulltext.class), true, aQuery);
		} else if (type == Long.class || type == long.class || type == Integer.class || type == int.class || type == Short.class
				|| type == short.class || type == Byte.class || type == byte.class) {
			return new QueryLongAttribute(name);
		} else if (type == Boolean.class || type == boolean.class) {
			return new QueryBooleanAttribute(name);
		} else if (Date.class.isAssignableFrom(type)) {
			return new QueryDateAttribute(name);
		} else if (type.isEnum()) {
			return new QueryEnumAttribute(name, (Class<Enum>) type);
		} else if (type == UESURI.class) {
			return new QueryUESURIAttribute(name, null);
		}
		// Any other field type, e.g. BigDecimal or a List, stops the whole query creation; {0} is
		// the field name and {1} the class name.
		throw new UESQueryRTException(UESQueryRTException.E053B0.M00, "The type {1} of the query attribute \"{0}\" is not supported.",
				name, type.getName());
	}
}
