package cz.quararia.platform.apt;

/**
 * Static helper for generic casts that keeps unchecked warnings out of call sites.
 */
public class TypeUtil {

	/**
	 * Casts given object to generic type specified by variable.
	 * If type is different, {@link ClassCastException} is thrown at 
	 * the moment of assignment.
	 * @param <T> type specified by user
	 * @param x value to cast
	 * @return transformed object
	 * @throws ClassCastException if types does not match
	 */
	@SuppressWarnings("unchecked")
	public static <T> T uncheckedCast(Object x) {
	    return (T) x;
	}
}
