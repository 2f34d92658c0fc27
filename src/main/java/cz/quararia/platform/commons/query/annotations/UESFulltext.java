package cz.quararia.platform.commons.query.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Anotace nad atributem, který bude použit pro fulltextové vyhledávání, kdy uživatel nemusí znát
 * název atributu, kterým bude zaplněn jeho hledaný řetězec.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface UESFulltext {
}
