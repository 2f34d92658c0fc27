package cz.quararia.platform.sysc.entitytype.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Usage: Apply with UESURI fields in POJO classes. That reference will be to the entity type selected
 * by its code.
 * <br /><br />
 * More types can have the same code, and then only the first one is returned.
 * <br /><br />
 * If the type is not found, field is not filled.
 */
@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface UESReferencedEntityType
{
    /**
     * Code of the referenced entity type. When several types share it, the first one found is
     * used. When none matches, the field is left unset.
     */
    String code();
}
