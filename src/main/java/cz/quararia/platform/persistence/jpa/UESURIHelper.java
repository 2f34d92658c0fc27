package cz.quararia.platform.persistence.jpa;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIBuilder;
import cz.quararia.platform.commons.uri.UESURIPart;
import cz.quararia.platform.container.UESComponentFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for creating resource URIs.
 *
 */
public class UESURIHelper {

	/**
	 * Creates URI from a resource exposed by the entity parameter.
	 *
	 * @param entities
	 *            entities to create URI from
	 * @return created URI
	 */
	public static UESURI createUri(UESAbstractJPAEntity... entities) {
		// A null array gives a null URI rather than a partial one.
		if (entities == null) {
			return null;
		}
		// Each entity adds a code segment and an id in brackets, so entities with code "order" and
		// id 5 give "ues:#{system}:order[5]".
		StringBuilder buf = new StringBuilder("ues:#{system}");
		for (UESAbstractJPAEntity entity : entities) {
			// One null entity anywhere in the array makes the whole result null, even if earlier
			// entities were already appended.
			if (entity == null) {
				return null;
			} else {
				appendEntity(buf, entity);
			}
		}
		UESURI uri = UESURI.parseURI(buf.toString());
		return uri;
	}

	/**
	 * Appends a resource part of the entity.
	 *
	 * @param buf StringBuilder in which the output URI is built
	 * @param entity entity that should be converted to a URI part
	 */
	private static void appendEntity(StringBuilder buf, UESAbstractJPAEntity entity) {
		// A null code or id is simply left out, so an entity with neither adds nothing to the URI.
		if (entity.getCode() != null) {
			buf.append(":");
			buf.append(entity.getCode());
		}
		if (entity.getId() != null) {
			buf.append("[");
			buf.append(entity.getId());
			buf.append("]");
		}
	}

	/**
	 * Creates URI from a resource exposed by the entity parameter.
	 *
	 * @param uri
	 *            parent URI
	 * @param entity
	 *            entity that should be converted to a URI part
	 * @return created URI
	 */
	public static UESURI createUri(UESURI uri, UESAbstractJPAEntity entity) {
		UESURIBuilder buf = UESComponentFactory.getComponent(UESURIBuilder.class);
		buf.parseURI(uri);
		// The part list is copied so the parent URI's own list is not changed by the add or set
		// below.
		List<UESURIPart> entityParts = new ArrayList<UESURIPart>(uri.getEntityPartList());
		// A null id becomes the text "null" here through string concatenation.
		UESURIPart entityPart = buf.createUESURIPart("" + entity.getId(), entity.getCode());
		if (entityParts.size() > 1) {
			// check if we aren't overwriting the last entity (only URIs with parent entities represent nested
			// entities/resources)
			int idx = entityParts.size() - 1;
			UESURIPart part = entityParts.get(idx);
			// A last part with no code, id or expression is an empty placeholder and is replaced;
			// any filled part is kept and the entity is appended after it.
			if (part.getCode() != null || part.getId() != null || part.getExpression() != null) {
				entityParts.add(entityPart);
			} else {
				entityParts.set(idx, entityPart);
			}
		} else {
			// With zero or one existing part the entity is always appended, so a single leading
			// part is never overwritten.
			entityParts.add(entityPart);
		}
		buf.setEntityPartList(entityParts);
		return buf.toUESURI();
	}
}
