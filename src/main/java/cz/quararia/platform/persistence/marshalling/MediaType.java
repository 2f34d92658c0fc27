/*
 * Value type for a type/subtype pair such as application/json, with two shared constants. Equality
 * compares both parts, and valueOf parses the slash-separated string form.
 */
package cz.quararia.platform.persistence.marshalling;

public final class MediaType {

	public static final MediaType APPLICATION_JSON = new MediaType("application", "json");
	public static final MediaType APPLICATION_XML = new MediaType("application", "xml");

	private String type;
	private String subtype;
	
	public MediaType(String aType, String aSubtype) {
		type = aType;
		subtype = aSubtype;
	}
	
	public String getType() {
		return type;
	}
	
	public String getSubtype() {
		return subtype;
	}
	
	@Override
	public int hashCode() {
		// Equal pairs give equal sums, so this agrees with equals.
		return type.hashCode() + subtype.hashCode();
	}
	
	@Override
	public boolean equals(Object aOther) {
		if(aOther == this) {
			return true;
		}
		if(aOther == null || aOther.getClass() != getClass()) {
			return false;
		}
		MediaType other = (MediaType) aOther;
		return getType().equals(other.getType()) && getSubtype().equals(other.getSubtype());
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(getType());
		sb.append('/').append(getSubtype());
		return sb.toString();
	}
	
	public static MediaType valueOf(String aString) {
		if (aString == null) {
			return null;
		}
		// The string is split at the first slash, so "a/b/c" gives type "a" and subtype "b/c".
		int slashInd = aString.indexOf('/');
		if(slashInd == -1) {
			throw new MarshallingRTException(MarshallingRTException.E05H30.M02, "Unable to parse media type - the string does not represent a media type: {0}.", aString);
		}
		String type = aString.substring(0, slashInd);
		String subtype = aString.substring(slashInd + 1);
		// Inputs like "/json" or "application/" are rejected because one side is empty; a null
		// input returns null instead of throwing.
		if(type.length() == 0 || subtype.length() == 0) {
			throw new MarshallingRTException(MarshallingRTException.E05H30.M02, "Unable to parse media type - the string does not represent a media type: {0}.", aString);
		}
		return new MediaType(type, subtype);
	}
	
}
