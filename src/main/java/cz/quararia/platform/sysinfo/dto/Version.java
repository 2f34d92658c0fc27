package cz.quararia.platform.sysinfo.dto;

import cz.quararia.platform.container.annotations.XMLBindable;

import java.util.ArrayList;
import java.util.List;

/**
 * Version number of an installed unit: numbers separated by dots, e.g. "1.0.0". Versions are
 * compared number by number from the left; a missing number counts as 0, so "1.2" equals "1.2.0".
 */
@XMLBindable
public class Version implements Comparable<Version> {

	private List<Integer> numbers = new ArrayList<Integer>();

	/**
	 * @param aVersion
	 *            e.g. "1.0.0"
	 * @throws VersionRTException
	 *             M00 when the text is missing, M01 when it is not numbers separated by dots
	 */
	public static Version parseVersion(String aVersion) {
		if (aVersion == null || aVersion.trim().isEmpty()) {
			throw new VersionRTException(VersionRTException.E05F02.M00, "The version number is missing.");
		}
		Version version = new Version();
		try {
			// The limit -1 keeps empty parts, so "1..2" or "1." gives an empty part that fails the
			// digit check instead of being dropped.
			for (String part : aVersion.trim().split("\\.", -1)) {
				// The pattern rejects signs and spaces. A run of digits too large for an int still
				// fails in Integer.valueOf with NumberFormatException, which is turned into M01
				// below.
				if (!part.matches("[0-9]+")) {
					throw new NumberFormatException(part);
				}
				version.numbers.add(Integer.valueOf(part));
			}
		} catch (NumberFormatException e) {
			throw new VersionRTException(VersionRTException.E05F02.M01,
					"Invalid version number \"{0}\": it must be numbers separated by dots, e.g. 1.0.0.", e, aVersion);
		}
		return version;
	}

	public List<Integer> getNumbers() {
		return numbers;
	}

	public void setNumbers(List<Integer> aNumbers) {
		numbers = aNumbers;
	}

	@Override
	public int compareTo(Version aOther) {
		// Missing numbers count as 0. For example, 1.2 against 1.2.1 compares 0 with 1 at index 2
		// and returns a negative value.
		int length = Math.max(numbers.size(), aOther.numbers.size());
		for (int i = 0; i < length; i++) {
			int diff = Integer.compare(number(i), aOther.number(i));
			if (diff != 0) {
				return diff;
			}
		}
		return 0;
	}

	private int number(int aIndex) {
		return aIndex < numbers.size() ? numbers.get(aIndex) : 0;
	}

	@Override
	public boolean equals(Object aOther) {
		return aOther instanceof Version && compareTo((Version) aOther) == 0;
	}

	@Override
	public int hashCode() {
		// trailing zeros do not count, as in equals
		int end = numbers.size();
		while (end > 0 && numbers.get(end - 1) == 0) {
			end--;
		}
		return numbers.subList(0, end).hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Numbers are printed as stored, trailing zeros included, so "1.2.0" prints that way even
		// though it equals "1.2".
		for (Integer number : numbers) {
			if (sb.length() > 0) {
				sb.append('.');
			}
			sb.append(number);
		}
		return sb.toString();
	}
}
