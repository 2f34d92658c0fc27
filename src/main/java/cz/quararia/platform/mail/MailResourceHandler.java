/*
 * Wraps one MIME body part that MailReadHelper found as an inline resource or attachment, and
 * exposes its metadata, a decoded file name and its content stream. Each getter forwards to the
 * part and rethrows MessagingException as MailHelperRTException M03, described by
 * MailReadHelper.getMailInfo. Nothing is cached, so every call reads the part again.
 */
package cz.quararia.platform.mail;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

import javax.mail.MessagingException;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeUtility;

import cz.quararia.platform.mail.MailHelperRTException.E05K02;

public class MailResourceHandler {
	private static final String CONTENT_DISPOSITION_HEADER = "Content-Disposition";
	private MimeBodyPart bp;

	public MailResourceHandler(MimeBodyPart mimeBodyPart) {
		this.bp = mimeBodyPart;
	}

	public String getContentID() {
		try {
			return bp.getContentID();
		} catch (MessagingException e) {
			throw new MailHelperRTException(E05K02.M03,
					"Unable to read mail message {0} to obtain its attachments.", e, MailReadHelper.getMailInfo(bp));
		}
	}

	public String getContentType() {
		try {
			return bp.getContentType();
		} catch (MessagingException e) {
			throw new MailHelperRTException(E05K02.M03,
					"Unable to read mail message {0} to obtain its attachments.", e, MailReadHelper.getMailInfo(bp));
		}
	}

	public String getDescription() {
		try {
			return bp.getDescription();
		} catch (MessagingException e) {
			throw new MailHelperRTException(E05K02.M03,
					"Unable to read mail message {0} to obtain its attachments.", e, MailReadHelper.getMailInfo(bp));
		}
	}

	public String getDisposition() {
		try {
			return bp.getDisposition();
		} catch (MessagingException e) {
			throw new MailHelperRTException(E05K02.M03,
					"Unable to read mail message {0} to obtain its attachments.", e, MailReadHelper.getMailInfo(bp));
		}
	}

	public String getEncoding() {
		try {
			return bp.getEncoding();
		} catch (MessagingException e) {
			throw new MailHelperRTException(E05K02.M03,
					"Unable to read mail message {0} to obtain its attachments.", e, MailReadHelper.getMailInfo(bp));
		}
	}

	/**
	 * Resolves the file name in three ways. An encoded word starting with "=?" goes through
	 * MimeUtility. Any other name is re-read as UTF-8 from its ISO-8859-1 bytes when those bytes form
	 * valid UTF-8, e.g. "Ã©" becomes "é"; otherwise it is kept as is. If there is no name, an RFC 2231
	 * value of the form charset'lang'pct-encoded is decoded
	 * from Content-Disposition.
	 */
	public String getFileName() {
		try {
			// JavaMail takes this from the filename parameter of Content-Disposition and falls
			// back to the name parameter of Content-Type.
			String fileName = bp.getFileName();
			try {
				if (fileName == null || !fileName.startsWith("=?")) {
					if (fileName != null) {
						fileName = reReadAsUtf8(fileName);
					} else if (bp.getHeader(CONTENT_DISPOSITION_HEADER) != null
							&& bp.getHeader(CONTENT_DISPOSITION_HEADER)[0].contains("*=")) {
						// For example, "attachment; filename*=UTF-8''r%C3%A9sum%C3%A9.pdf" splits
						// after "*=" into UTF-8, an empty language and "r%C3%A9sum%C3%A9.pdf",
						// which decodes to "résumé.pdf". URLDecoder also turns "+" into a space.
						String[] fileNameParts = bp.getHeader(CONTENT_DISPOSITION_HEADER)[0].split("\\*=")[1]
								.split("\\'");
						// Any other piece count, such as a value with no apostrophes, leaves the
						// name null.
						if (fileNameParts.length == 3) {
							fileName = URLDecoder.decode(fileNameParts[2], fileNameParts[0]);
						}
					}
				} else {
					fileName = MimeUtility.decodeText(fileName);
				}
			} catch (UnsupportedEncodingException e) {
				System.out.printf("Unsupported encoding for filename. Exception=%s, filename=%s, mailInfo=%s%n.",
						e, fileName, MailReadHelper.getMailInfo(bp));
			}

			return fileName;
		} catch (MessagingException e) {
			throw new MailHelperRTException(E05K02.M03,
					"Unable to read mail message {0} to obtain its attachments.", e, MailReadHelper.getMailInfo(bp));
		}
	}

	private static String reReadAsUtf8(String name) {
		// A name with characters beyond ISO-8859-1 cannot be a misread byte string, so it is
		// returned untouched.
		if (!StandardCharsets.ISO_8859_1.newEncoder().canEncode(name)) {
			return name;
		}
		try {
			// A fresh decoder reports malformed input instead of replacing it. Bytes that are not
			// valid UTF-8, such as a lone "é" (0xE9), throw and the name is kept.
			return StandardCharsets.UTF_8.newDecoder()
					.decode(ByteBuffer.wrap(name.getBytes(StandardCharsets.ISO_8859_1))).toString();
		} catch (CharacterCodingException e) {
			return name;
		}
	}

	/**
	 * IOException reaches the caller unchanged; only MessagingException is wrapped.
	 */
	public InputStream getInputStream() throws IOException {
		try {
			return bp.getInputStream();
		} catch (MessagingException e) {
			throw new MailHelperRTException(E05K02.M03,
					"Unable to read mail message {0} to obtain its attachments.", e, MailReadHelper.getMailInfo(bp));
		}
	}
}
