/*
 * Reads a received MimeMessage through stateless static methods: decoded headers, the first
 * plain-text or HTML body, inline resources keyed by Content-ID, and attachments. Body and inline
 * lookups recurse through nested multiparts, while attachment lookup inspects only the direct
 * children of a top-level multipart/mixed message. Found parts are wrapped in MailResourceHandler,
 * and MessagingException or IOException is rethrown as MailHelperRTException with code M01 or M03.
 */
package cz.quararia.platform.mail;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.mail.BodyPart;
import javax.mail.Header;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import cz.quararia.platform.mail.MailHelperRTException.E05K02;

final public class MailReadHelper {
	public static Map<String, String> getAllHeaders(MimeMessage mail) throws MailHelperRTException {
		try {
			Map<String, String> headers = new LinkedHashMap<String, String>();

			Enumeration<Header> bpHeaders = mail.getAllHeaders();
			while (bpHeaders.hasMoreElements()) {
				Header h = bpHeaders.nextElement();
				String value = decodeHeader(h);
				// A repeated header name, such as several Received headers, overwrites the earlier
				// value. Only the last value survives, kept at the position where the name first
				// appeared.
				headers.put(h.getName(), value);
			}

			return Collections.unmodifiableMap(headers);
		} catch (MessagingException e) {
			throw new MailHelperRTException(E05K02.M01,
					"Unable to mail message headers for mail {0}. See inner exception for more details.", e,
					getMailInfo(mail));
		}
	}

	private static String decodeHeader(Header h) {
		String value = h.getValue();
		try {
			// Decodes RFC 2047 encoded words. If the charset is unsupported, the raw value is kept
			// and a note is printed to standard output.
			value = MimeUtility.decodeText(value);
		} catch (UnsupportedEncodingException e) {
			System.out.printf(
					"Unable to decode mail raw header %s for value %s. Raw header will not be decoded. See inner exception for more details: %s.",
					h.getName(), value, e);
		}
		return value;
	}

	public static String getPlainText(MimeMessage msg) throws MailHelperRTException {
		return getTextFromPart(msg, MailMimeType.TEXT_PLAIN);
	}

	public static String getHtmlText(MimeMessage msg) throws MailHelperRTException {
		return getTextFromPart(msg, MailMimeType.TEXT_HTML);
	}

	private static String getTextFromPart(Part part, MailMimeType textType) {
		try {
			String result = null;
			String contType = part.getContentType();
			MailMimeType mContType = new MailMimeType(contType);
			// A matching text part marked as an attachment, or as inline without a Content-ID, is
			// skipped, so an attached text file is not returned as the body.
			if (textType.match(mContType) && !isAttachedObject(part)) {
				result = (String) part.getContent();
			} else if (MailMimeType.MULTIPART.match(contType)) {
				MimeMultipart mp = (MimeMultipart) part.getContent();
				result = getTextFromMultipart(mp, textType);
			}

			return result;
		} catch (MessagingException e) {
			throw new MailHelperRTException(E05K02.M03,
					"Unable to obtain mail content for mail {0} and requested content type {1}.", e, part, textType);
		} catch (IOException e) {
			throw new MailHelperRTException(E05K02.M03,
					"Unable to obtain mail content for mail {0} and requested content type {1}.", e, part, textType);
		}
	}

	private static String getTextFromMultipart(MimeMultipart mp, MailMimeType textType)
			throws MessagingException, IOException {
		String result = null;
		for (int i = 0; i < mp.getCount(); i++) {
			BodyPart p = mp.getBodyPart(i);
			result = getTextFromPart(p, textType);
			// Stops at the first child that yields text, so earlier children, together with
			// everything nested in them, win over later ones.
			if (result != null) {
				break;
			}
		}
		return result;
	}

	public static Map<String, MailResourceHandler> getInlineResources(MimeMessage msg) throws MailHelperRTException {
		Map<String, MailResourceHandler> result = getInlineObjectsFromPart(msg);
		return result;
	}

	private static Map<String, MailResourceHandler> getInlineObjectsFromPart(Part part) {
		Map<String, MailResourceHandler> result = new LinkedHashMap<String, MailResourceHandler>();

		try {
			String contType = part.getContentType();
			MailMimeType mContType = new MailMimeType(contType);
			// Inside multipart/related only the direct children are checked, and nested multiparts
			// are not descended into.
			if (MailMimeType.MULTIPART_RELATED.match(mContType)) {
				MimeMultipart mp = (MimeMultipart) part.getContent();
				for (int i = 0; i < mp.getCount(); i++) {
					MimeBodyPart bp = (MimeBodyPart) mp.getBodyPart(i);
					if (isInlineObject(bp)) {
						MailResourceHandler ioh = new MailResourceHandler(bp);
						// Keyed by the raw Content-ID header value, e.g. "<logo@x>" with its
						// brackets. A later part with the same ID replaces the earlier one, and a
						// part that is inline only by its disposition gets a null key.
						result.put(bp.getContentID(), ioh);
					}
				}
			} else if (MailMimeType.MULTIPART.match(mContType)) {
				MimeMultipart mp = (MimeMultipart) part.getContent();
				for (int i = 0; i < mp.getCount(); i++) {
					BodyPart bp = mp.getBodyPart(i);
					result.putAll(getInlineObjectsFromPart(bp));
				}
			}

			return result;
		} catch (MessagingException e) {
			throw new MailHelperRTException(E05K02.M03,
					"Unable to read mail message {0} to obtain its attachments.", e, part);
		} catch (IOException e) {
			throw new MailHelperRTException(E05K02.M03,
					"Unable to read mail message {0} to obtain its attachments.", e, part);
		}
	}

	public static List<MailResourceHandler> getAttachedResources(MimeMessage msg) throws MailHelperRTException {
		Part part = msg;
		try {
			String contType = part.getContentType();
			List<MailResourceHandler> result;
			// Only the direct children of a top-level multipart/mixed are checked. A message of
			// any other type, including multipart/alternative or multipart/related, yields an
			// empty list.
			if (MailMimeType.MULTIPART_MIXED.match(contType)) {
				MimeMultipart mp = (MimeMultipart) part.getContent();
				result = getAttachments(mp);
			} else if (part instanceof MimeMultipart) {
				MimeMultipart mp = (MimeMultipart) part;
				result = getAttachments(mp);
			} else {
				result = Collections.emptyList();
			}
			return result;
		} catch (MessagingException e) {
			throw new MailHelperRTException(E05K02.M03,
					"Unable to read mail message {0} to obtain its attachments.", e, getMailInfo(part));
		} catch (IOException e) {
			throw new MailHelperRTException(E05K02.M03,
					"Unable to read mail message {0} to obtain its attachments.", e, getMailInfo(part));
		}
	}

	private static List<MailResourceHandler> getAttachments(MimeMultipart mp) throws MessagingException {
		List<MailResourceHandler> result = new ArrayList<MailResourceHandler>();
		for (int i = 0; i < mp.getCount(); i++) {
			MimeBodyPart bp = (MimeBodyPart) mp.getBodyPart(i);
			if (isAttachedObject(bp)) {
				MailResourceHandler eo = new MailResourceHandler(bp);
				result.add(eo);
			}
		}
		return result;
	}

	/**
	 * Describes the enclosing message for error texts, e.g.
	 * "email[from:N/A,subject:Hi,receivedDate:N/A". Body parts and multiparts climb their parents
	 * to reach it. The sender and date fall back to "N/A" on any exception, including the
	 * NullPointerException raised when either is absent.
	 */
	static String getMailInfo(Part part) {
		if (part instanceof MimeMessage) {
			MimeMessage mail = (MimeMessage) part;
			String sender = "N/A";
			try {
				sender = mail.getSender().toString();
			} catch (Exception e) {
			}
			String subject = "N/A";
			try {
				subject = mail.getSubject();
			} catch (Exception e) {
			}
			String receivedDate = "N/A";
			try {
				receivedDate = mail.getReceivedDate().toString();
			} catch (Exception e) {
			}
			StringBuilder buf = new StringBuilder();
			buf.append("email[from:");
			buf.append(sender);
			buf.append(",subject:");
			buf.append(subject);
			buf.append(",receivedDate:");
			buf.append(receivedDate);

			return buf.toString();
		} else if (part instanceof BodyPart) {
			BodyPart bp = (BodyPart) part;
			Multipart mp = bp.getParent();
			return getMailInfo(mp.getParent());
		} else if (part instanceof Multipart) {
			Multipart mp = (Multipart) part;
			return getMailInfo(mp.getParent());
		} else return part.toString();
	}

	/**
	 * A part is inline if its disposition is inline, or if it has a non-empty Content-ID whatever
	 * its disposition.
	 */
	private static boolean isInlineObject(Part part) throws MessagingException {
		String disp = part.getDisposition();
		Boolean result = (disp != null && disp.equalsIgnoreCase(Part.INLINE));
		if (!result && part instanceof MimeBodyPart) {
			MimeBodyPart mbp = (MimeBodyPart) part;
			String contID = mbp.getContentID();
			result = (contID != null && !contID.equals(""));
		}
		return result;
	}

	/**
	 * A part counts as attached if its disposition is attachment, or if it is inline without a
	 * Content-ID. That second case also passes isInlineObject, so such a part can appear in both
	 * lists. A part with no disposition is never attached.
	 */
	private static boolean isAttachedObject(Part part) throws MessagingException {
		String disp = part.getDisposition();
		Boolean result = (disp != null && disp.equalsIgnoreCase(Part.ATTACHMENT));
		if (!result && part instanceof MimeBodyPart) {
			MimeBodyPart mbp = (MimeBodyPart) part;
			Boolean isInline = (disp != null && disp.equalsIgnoreCase(Part.INLINE));
			String contID = mbp.getContentID();
			result = isInline && (contID == null || contID.equals(""));
		}
		return result;
	}
}
