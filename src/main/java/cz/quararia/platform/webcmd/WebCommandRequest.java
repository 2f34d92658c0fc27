/*
 * Chooses the response media type for a request. An explicit ues-rest.accept query parameter wins,
 * then the first Accept header entry, then JAX-RS variant negotiation, and text/html is the last
 * resort.
 */
package cz.quararia.platform.webcmd;

import java.util.List;

import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.UriInfo;
import javax.ws.rs.core.Variant;

public final class WebCommandRequest {
	
	public static final String QUERY_PARAM_ACCEPT = "ues-rest.accept";
	
	  private static final String MEDIA_TYPE_ANY = "*/*";
	
	  public static String getRequestedContentType(UriInfo aUriInfo,
	                                               HttpHeaders aHeaders,
	                                               Request aRequest,
	                                               List<Variant> aRecognizedVariants) {
	    String mediaType = getRequestedContentType(aUriInfo, aHeaders);
	    for (Variant recognizedVariant : aRecognizedVariants) {
	      if (mediaType.equals(recognizedVariant.getMediaType().toString())) {
	        return mediaType;
	      }
	    }
	    mediaType = null;
	    if (aRecognizedVariants.size() > 0) {
	      Variant responseVariant = aRequest.selectVariant(aRecognizedVariants);
	      if (responseVariant == null) {
	        // When negotiation finds no acceptable variant, the first recognized variant is used.
	        mediaType = aRecognizedVariants.get(0).getMediaType().toString();
	      } else {
	        mediaType = responseVariant.getMediaType().toString();
	      }
	    }
	    // This is reached only when the variant list is empty.
	    if (mediaType == null) {
	      return MediaType.TEXT_HTML;
	    }
	    return mediaType;
	  }

	  private static String getRequestedContentType(UriInfo aUriInfo, HttpHeaders aHeaders) {
	    String ct = null;
	    ct = aUriInfo.getQueryParameters().getFirst(QUERY_PARAM_ACCEPT);
	      if (ct == null || ct.isEmpty()) {
	        ct = aHeaders.getRequestHeaders().getFirst(HttpHeaders.ACCEPT);
	        if (ct != null && !ct.isEmpty()) {
	          // Keeps the text before the first comma or semicolon, so "application/json;q=0.9,
	          // text/html" gives application/json and quality values are ignored.
	          ct = ct.split("[,;]")[0];
	        }
	      }
	    if (ct == null || ct.isEmpty()) {
	      return MEDIA_TYPE_ANY;
	    }
	    return ct;
	  }

}
