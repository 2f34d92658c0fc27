/*
 * Static checks on UESURI values: whether an address is keyed only by IDs, and whether two
 * addresses name the same entity or are the same in full. The full check first compares territory,
 * entity parts and scheme, then authority, use case, action, parameters and fragment. When a pair
 * of parts shares no key to compare by, InsufficientUESURIRTException is thrown instead of
 * returning false.
 */
package cz.quararia.platform.commons.uri;

import java.util.List;

public class UESURIHelper {
	
	protected UESURIHelper() {}
	
	/**
	 * Checks if given {@link UESURI} is defined using only strong invariant keys
	 * (e.g. ID).
	 * <p>
	 * {@link UESURI#getScheme()} is not checked, because it cannot be "weak".
	 */
	public static boolean isInvariable(UESURI aUri) {
		// A territory ID is required, and then every defined part must have an ID. Undefined parts
		// are skipped, and the loop stops at the first failure. For example, parts holding an ID,
		// nothing, and a code only give false at the third part.
		boolean result = aUri.getTerritoryId() != null;
		for (int i = 0; result && i < aUri.getEntityPartList().size(); i++) {
			UESURIPart part = aUri.getEntityPartList().get(i);
			if (part.isDefined())
				result &= part.getId() != null;
		}
		return result;
	}
	
	public static boolean isSame(UESURI aFirst, UESURI aSecond) throws InsufficientUESURIRTException {
		// Both null or the same object gives true, and exactly one null gives false.
		if (aFirst == null || aSecond == null || aFirst == aSecond)
			return aFirst == aSecond;
		
		return isSameEntity(aFirst, aSecond)
				&& areEqual(aFirst.getAuthority(), aSecond.getAuthority())
				&& areEqual(aFirst.getUseCase(), aSecond.getUseCase())
				&& areEqual(aFirst.getAction(), aSecond.getAction())
				&& aFirst.getParameters().equals(aSecond.getParameters())
				&& areEqual(aFirst.getFragment(), aSecond.getFragment());
	}

	public static boolean isSameEntity(UESURI aFirst, UESURI aSecond) throws InsufficientUESURIRTException {
		if (aFirst == null || aSecond == null || aFirst == aSecond)
			return aFirst == aSecond;
		
		return areEqual(aFirst.getTerritory(), aSecond.getTerritory())
				&& areEqual(aFirst.getEntityPartList(), aSecond.getEntityPartList())
				&& areEqual(aFirst.getScheme(), aSecond.getScheme());
	}
	
	/**
	 * Lists of different sizes differ at once. Otherwise parts are compared by index, so order
	 * matters, and the first unequal pair returns false.
	 */
	private static boolean areEqual(List<UESURIPart> aFirst, List<UESURIPart> aSecond) {
		boolean result = true;
		if (aFirst == null || aSecond == null || aFirst == aSecond)
			result = aFirst == aSecond;
		else if (aFirst.size() != aSecond.size())
				result = false;
		else {
			for (int i = 0; i < aFirst.size(); i++)
				if (!areEqual(aFirst.get(i), aSecond.get(i)))
					return false;
		}
		
		return result;
	}

	private static boolean areEqual(UESURIPart aFirst, UESURIPart aSecond) throws InsufficientUESURIRTException {
		boolean result = false;
		if (aFirst == null || aSecond == null)
			result = aFirst == aSecond;
		else if (aFirst.isDefined() && aSecond.isDefined()) {
			// Keys are tried in the order ID, code, expression, and each is used only if both
			// parts have it. So IDs "1" and "2" differ even when the codes match. Expressions are
			// compared without braces and ignoring case. A defined part never equals an undefined
			// one, and two undefined parts are equal.
			if (aFirst.getId() != null && aSecond.getId() != null)
				result = aFirst.getId().equals(aSecond.getId());
			else if (aFirst.getCode() != null && aSecond.getCode() != null)
				result = aFirst.getCode().equals(aSecond.getCode());
			else if (aFirst.getExpression() != null && aSecond.getExpression() != null)
				result = aFirst.getExpressionText().equalsIgnoreCase(aSecond.getExpressionText());
			else
				throw new InsufficientUESURIRTException(
						InsufficientUESURIRTException.E05305.M01, 
						"UESURIPart \"{0}\" cannot be compared with \"{1}\", because either one of them contains only code "
						+ "and the other contains only ID, or one of them contains unevaluated expression.",
						aFirst, aSecond);
		} else
			result = aFirst.isDefined() == aSecond.isDefined();
		
		return result;
	}
	
	private static boolean areEqual(String aFirst, String aSecond) {
		return aFirst == null ? aSecond == null : aFirst.equals(aSecond);
	}	
	
}
