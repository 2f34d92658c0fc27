package cz.quararia.platform.sysc.entitytype.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Entity type can be assigned to an entity in two ways:
 * <ul>
 * <li>to use class as base class of Entity</li>
 * <li>to use annotation on Entity class ~ especially for bridging in RDBMS</li>
 * </ul>
 * Usage: Use at the top of your Entity class. This annotation specifies one possible entity type with which the entity
 * can be bound.
 * Multiple entity types can be bound to one entity.
 * After run and registering the entity type into the repository, the code can be specified in attribute parent.
 * <br /><br />
 * If you do not use a bridge in RDBMS, you must register the entity type.
 * If you use bridge, the register type will be provided automatically.
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface EntityType
{
    /**
     * Display name of the entity type; required, since it has no default.
     */
    String name();

    /**
     * Code of the entity type; required. The parent attribute of other entity types and
     * UESReferencedEntityType refer to a type by this value.
     */
    String code();

    /**
     * The empty default means no parent. Otherwise this holds the code of an already registered
     * entity type.
     */
    String parent() default ""; // code reference (not URI!)

    /**
     * Defaults to true here, while the create and update DTOs default publish to false.
     */
    boolean publish() default true;
}
