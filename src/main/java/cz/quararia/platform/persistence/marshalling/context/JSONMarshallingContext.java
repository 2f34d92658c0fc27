/*
 * Marker subtype of the marshalling context for JSON that adds no members.
 */
package cz.quararia.platform.persistence.marshalling.context;

import cz.quararia.platform.persistence.marshalling.MarshallingContext;

public interface JSONMarshallingContext extends MarshallingContext {

}
