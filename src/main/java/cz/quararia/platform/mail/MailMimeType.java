/*
 * Wraps javax.activation.MimeType so callers can build and compare MIME types without handling the
 * checked parse exception. The constants are the patterns MailReadHelper matches content types
 * against, and those with subtype "*" work as wildcards. The wrapped field is set only in the
 * constructors and is never exposed.
 */
package cz.quararia.platform.mail;

import javax.activation.MimeType;
import javax.activation.MimeTypeParseException;

/**
 * Wrapper over the JavaBeans Activation MimeType. A parse failure is rethrown as
 * IllegalArgumentException, so mimeType is never null.
 */
class MailMimeType {
	public static final MailMimeType TEXT = new MailMimeType("text", "*");
	public static final MailMimeType TEXT_PLAIN = new MailMimeType("text", "plain");
	public static final MailMimeType TEXT_HTML = new MailMimeType("text", "html");
	public static final MailMimeType MULTIPART = new MailMimeType("multipart", "*");
	public static final MailMimeType MULTIPART_MIXED = new MailMimeType("multipart", "mixed");
	public static final MailMimeType MULTIPART_ALTERNATIVE = new MailMimeType("multipart", "alternative");
	public static final MailMimeType MULTIPART_RELATED = new MailMimeType("multipart", "related");

	private MimeType mimeType;

	public MailMimeType(String rawdata) {
		try {
			this.mimeType = new MimeType(rawdata);
		} catch (MimeTypeParseException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public MailMimeType(String primaryType, String subType) {
		try {
			this.mimeType = new MimeType(primaryType, subType);
		} catch (MimeTypeParseException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public String getBaseType() {
		return this.mimeType.getBaseType();
	}

	public String getPrimaryType() {
		return this.mimeType.getPrimaryType();
	}

	public String getSubType() {
		return this.mimeType.getSubType();
	}

	public String getParameter(String name) {
		return this.mimeType.getParameter(name);
	}

	/**
	 * Compares only primary type and subtype and ignores parameters; a "*" subtype on either side
	 * matches any subtype. For example, TEXT_PLAIN matches "text/plain; charset=UTF-8", and
	 * MULTIPART matches "multipart/related".
	 */
	public boolean match(MailMimeType type) {
		return this.mimeType.match(type.mimeType);
	}

	/**
	 * Parses the raw string on every call; an unparseable string throws IllegalArgumentException.
	 */
	public boolean match(String rawdata) {
		return this.match(new MailMimeType(rawdata));
	}

	/**
	 * Unlike getBaseType, the result includes any parameters.
	 */
	public String toString() {
		return this.mimeType.toString();
	}
}
