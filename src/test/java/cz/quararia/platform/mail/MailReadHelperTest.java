/*
 * Reads a MIME message from mail/report.eml under the ues.home directory and checks what
 * MailReadHelper extracts from it: the decoded subject header, the plain and HTML bodies, the
 * inline image and the single CSV attachment with its content. It ends by checking that
 * MailResourceHandler passes a part's file name through unchanged.
 */
package cz.quararia.platform.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.mail.Session;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;

import org.apache.commons.io.IOUtils;
import org.junit.Test;

public class MailReadHelperTest {

	@Test
	public void readsTextHtmlInlineResourcesAndAttachments() throws Exception {
		MimeMessage mail;
		// MimeMessage parses the whole stream in its constructor, so closing the stream at the end
		// of this block still leaves the message complete.
		try (InputStream in = new FileInputStream(new File(System.getProperty("ues.home"), "mail/report.eml"))) {
			mail = new MimeMessage(Session.getInstance(new Properties()), in);
		}
		assertEquals("Denn\u00ed report", MailReadHelper.getAllHeaders(mail).get("Subject"));
		assertEquals("Daily report: 1 process done.", MailReadHelper.getPlainText(mail).trim());
		assertTrue(MailReadHelper.getHtmlText(mail).contains("<img src=\"cid:logo@example.org\">"));

		Map<String, MailResourceHandler> inline = MailReadHelper.getInlineResources(mail);
		// Inline resources are keyed by Content-ID with its angle brackets, while the HTML cites
		// the same id as cid: without them.
		assertEquals("image/gif", inline.get("<logo@example.org>").getContentType());

		List<MailResourceHandler> attachments = MailReadHelper.getAttachedResources(mail);
		assertEquals(1, attachments.size());
		assertEquals("processes.csv", attachments.get(0).getFileName());
		try (InputStream in = attachments.get(0).getInputStream()) {
			assertEquals("id;state\n1;done\n", IOUtils.toString(in, StandardCharsets.UTF_8));
		}

		// a name the mail library has already decoded is kept as it is
		MimeBodyPart part = new MimeBodyPart();
		part.setFileName("p\u0159\u00edloha.csv");
		assertEquals("p\u0159\u00edloha.csv", new MailResourceHandler(part).getFileName());
	}
}
