/*
 * Parses a hand-built two-part multipart body, a text field in ISO-8859-2 and a CSV file. It then
 * checks the decoded field, the file's type and content, and the size-limit flag that parsing sets
 * on the request.
 */
package cz.quararia.platform.webcmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cz.quararia.platform.commons.lang.UESFileHandler;
import cz.quararia.platform.commons.lang.UESStreamHandler;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class MultipartRequestTest {

	/**
	 * The header carries the boundary bare; in the body each part starts with "--" before it, and
	 * the end adds "--" after it.
	 */
	private static final String BOUNDARY = "----part";

	@Test
	public void parsesFieldAndFile() throws Exception {
		String body = "--" + BOUNDARY + "\r\n"
				+ "Content-Disposition: form-data; name=\"title\"\r\n"
				+ "Content-Type: text/plain; charset=ISO-8859-2\r\n\r\n"
				+ "P\u0159ehled\r\n"
				+ "--" + BOUNDARY + "\r\n"
				+ "Content-Disposition: form-data; name=\"data\"; filename=\"data.csv\"\r\n"
				+ "Content-Type: text/csv\r\n\r\n"
				+ "id;state\n1;done\r\n"
				+ "--" + BOUNDARY + "--\r\n";
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/upload");
		request.setContentType("multipart/form-data; boundary=" + BOUNDARY);
		request.setCharacterEncoding("UTF-8");
		// The whole body is ISO-8859-2, so the field's ř is one byte that only the part's own
		// charset decodes to ř.
		request.setContent(body.getBytes("ISO-8859-2"));

		assertTrue(MultipartRequest.isMultipart(request));
		MultipartRequest mr = MultipartRequest.parse(request);
		assertEquals("true", request.getAttribute(LimitedSizeHttpServletRequest.IGNORE_SIZE_LIMIT_ATTRIBUTE));
		// the part's own charset wins over the request's encoding
		assertEquals("P\u0159ehled", mr.getParameter("title"));

		UESStreamHandler file = mr.getStreamedParameter("data");
		assertTrue(file instanceof UESFileHandler);
		assertEquals("text/csv", mr.getParameterType("data"));
		try (InputStream in = file.getStreamedContent()) {
			// The CRLF before the next boundary is not part of the file, so the content ends at
			// "done".
			assertEquals("id;state\n1;done", IOUtils.toString(in, StandardCharsets.UTF_8));
		}
		mr.cleanup();
	}
}
