package cz.quararia.platform.webcmd;

import com.sun.jersey.api.json.JSONWithPadding;
import com.sun.jersey.api.model.Parameter;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.StreamingOutput;

import org.w3c.dom.Document;

/**
 * Util class for some HTTP header process.
 */
public class UESHttpHeaders {

    /**
     * Token compared against each parsed Accept-Encoding entry; a zero quality for it marks
     * uncompressed output as refused.
     */
    public static final String COMPRESSION_METHOD_IDENTITY = "identity";
    /** Only the gzip compression method is supported. */
    public static final String COMPRESSION_METHOD_SUPPORTED = "gzip";
    public static final String WILDCARD = "*";
    public static final String DEFAULT_ACCEPT_CHARSET = "UTF-8";
    public static final MediaType[] ALLOWED_MEDIATYPES_FOR_COMPRESSION = {MediaType.APPLICATION_JSON_TYPE, MediaType.APPLICATION_XML_TYPE,
            MediaType.TEXT_HTML_TYPE, MediaType.TEXT_PLAIN_TYPE, MediaType.APPLICATION_OCTET_STREAM_TYPE, MediaType.valueOf("application/x-javascript"), MediaType.valueOf("text/*")};
    /**
     * Entity classes are matched with isAssignableFrom, so subclasses and implementations of these
     * types count as well.
     */
    private static final Class<?>[] ENTITIES_WHERE_CHARSET_CAN_BE_REQUIRED = {byte[].class, Document.class, File.class,
            InputStream.class, Parameter.Source.class, JSONWithPadding.class, StreamingOutput.class};
    private static final MediaType[] MEDIA_TYPES_REQUIRE_CHARSET = {MediaType.APPLICATION_XML_TYPE, MediaType.APPLICATION_JSON_TYPE, MediaType.TEXT_HTML_TYPE, MediaType.TEXT_HTML_TYPE, MediaType.TEXT_PLAIN_TYPE, MediaType.TEXT_XML_TYPE};

    /**
     * Method validates, if compression method is allowed due side effects of compression.  
     * 
     * @param mediaType MediaType of entity being sended.
     * @return true if is allowed compression for given MediaType.
     */
    public static boolean isCompressAllowed(MediaType mediaType) {
        // With no media type known, compression is refused.
        if (mediaType == null) {
            return false;
        }
        for (MediaType mtc : UESHttpHeaders.ALLOWED_MEDIATYPES_FOR_COMPRESSION) {
            if (mediaType.isCompatible(mtc)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Method checks, if charset is accepted by http header Accept-Charset.
     * 
     * @param acceptCharsets Content of http header Accept-Charset.
     * @param charset Charset for validate
     * @return true if charset is allowed
     */
    public static boolean isAcceptCharsetSuported(String acceptCharsets, String charset) {
        // The order of charsets decides: entries are sorted by quality, highest first, with "*"
        // last. The first entry naming this charset or "*" settles the answer, and a zero quality
        // rejects it.
        if (charset == null) {
            return false;
        }
        String trimmedCharset = charset.trim();
        Set<CharsetContainer> charsets = createListOfCharsets(acceptCharsets);
        for (CharsetContainer cc : charsets) {
            if (cc.getCharset().equalsIgnoreCase(trimmedCharset) || cc.getCharset().equals(WILDCARD)) {
                if (cc.getQuality() > 0) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Method checks, if entity need specified some charset for return it.
     *
     * @param entityType Class of returned entity (from javax.ws.rs.core.Response).
     * @param mt Return media type of returned entity (from MediaType).
     * @return true if some charset is available.
     */
    public static boolean isCharsetRequired(Class<?> entityType, MediaType mt) {
        if (canBeCharsetRequired(entityType)) {
            for (MediaType mtr : MEDIA_TYPES_REQUIRE_CHARSET) {
                if (mt.isCompatible(mtr)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean canBeCharsetRequired(Class<?> entityType) {
        for (Class<?> clazz : ENTITIES_WHERE_CHARSET_CAN_BE_REQUIRED) {
            if (clazz.isAssignableFrom(entityType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Method returns best suitable charset by constraints from the Get the best available charset from the Accept-Charset http header.
     *
     * @param acceptCharsets Content of http header Accept-Charset.
     * @param defaultCharset default charset for set, if the charset is note present in content of http header Accept-Charset.
     * @return The best available charset from the header or null if it is not aply (for example value "*;q=0", etc.) any charset.
     */
    public static String getRelevantCharset(String acceptCharsets, String defaultCharset) {
        // A null header or one with no valid entry gives an empty set, so the result is null and
        // not the default.
        Set<CharsetContainer> charsetLst = createListOfCharsets(acceptCharsets);
        if (charsetLst.isEmpty()) {
            return null;
        }
        // Set when the default charset is listed with q=0, so a later "*" cannot bring it back.
        boolean defaultNotSupported = false;
        // Positive qualities sort before zero ones, so the first positive named charset wins. For
        // "iso-8859-2;q=0.8, *;q=0.1" the result is "iso-8859-2".
        for (CharsetContainer cc : charsetLst) {
            if (cc.getCharset().equals(WILDCARD)) {
                if (cc.getQuality() > 0) {
                    if (defaultNotSupported) {
                        return null;
                    }
                    return defaultCharset;
                }
            } else if (cc.getQuality() > 0) {
                return cc.getCharset();
            } else {
                if (cc.getCharset().equalsIgnoreCase(defaultCharset)) {
                    defaultNotSupported = true;
                }
            }
        }
        // Reached only when every named entry has q=0 and "*" is absent or zero, e.g. "ascii;q=0"
        // gives the default.
        return defaultNotSupported ? null : defaultCharset;
    }

    private static Set<CharsetContainer> createListOfCharsets(String acceptCharsets) {
        if (acceptCharsets == null) {
            return Collections.emptySet();
        }
        // The sorted set orders entries by CharsetContainer.compareTo, which callers rely on for
        // their first-match rule.
        TreeSet<CharsetContainer> resultContainer = new TreeSet<CharsetContainer>();
        String[] charsetsPart = acceptCharsets.split(",");
        for (String charsetPart : charsetsPart) {
            CharsetContainer cc = new CharsetContainer(charsetPart);
            // Entries with an unsupported charset name or an unreadable q-value are dropped.
            if (cc.isValid()) {
                resultContainer.add(cc);
            }
        }
        return resultContainer;
    }

    /**
     * Test if in http header Accept-Encoding exist some supported compression method accepted by client.
     * It is default for {@link UESHttpHeaders#COMPRESSION_METHOD_SUPPORTED compression method}.
     * 
     * <p>
     * The acceptHeader corresponds to http specification: 
     *  Accept-Encoding  = "Accept-Encoding" ":" 1#( codings [ ";" "q" "=" qvalue ] ) <br/>
     *  codings          = ( content-coding | "*" ) <br/>
     *  content-coding   = token <br/>
     *  qvalue           = ( "0" [ "." 0*3DIGIT ] ) | ( "1" [ "." 0*3("0") ] )<br/>
     *  </p>
     *
     * <p>
     * The identity maybe called one of methods commonly applied to the whole entity without any encoding is "identity"
     * or MAY be explicitly excluded by including "identity;q=0" in the Accept-Encoding field
     * </p>
     *
     * @param acceptHeader Http header Accept-Encoding
     * @return false if compression method isn't supported
     */
    public static boolean isAcceptEncodingSupported(String acceptHeader) {
        return isAcceptEncodingSupported(acceptHeader, COMPRESSION_METHOD_SUPPORTED);
    }

    /**
     * Test if in http header Accept-Encoding exist some supported compression method accepted by client.
     *
     * <p>
     * The acceptHeader corresponds to http specification:
     *  Accept-Encoding  = "Accept-Encoding" ":" 1#( codings [ ";" "q" "=" qvalue ] ) <br/>
     *  codings          = ( content-coding | "*" ) <br/>
     *  content-coding   = token <br/>
     *  qvalue           = ( "0" [ "." 0*3DIGIT ] ) | ( "1" [ "." 0*3("0") ] )<br/>
     *  </p>
     *
     * <p>
     * The identity maybe called one of methods commonly applied to the whole entity without any encoding is "identity"
     * or MAY be explicitly excluded by including "identity;q=0" in the Accept-Encoding field,
     * </p>
     *
     * @param acceptHeader Http header Accept-Encoding
     * @param encodingMethod Compression method to test
     * @return false if compression method isn't supported
     */
    public static boolean isAcceptEncodingSupported(String acceptHeader, String encodingMethod) throws UESHttpHeadersRTException{
        TreeSet<EncodingContainer> encodingContainerSet = new TreeSet<EncodingContainer>();
        String testMethod;
        // The method token is trimmed and lower-cased, but header tokens are only trimmed, so
        // "GZIP" in the header does not match.
        if (encodingMethod == null || ((testMethod = encodingMethod.trim().toLowerCase()).isEmpty())) {
            return false;
        }

        if (acceptHeader == null) {
            return false;
        }

        String[] acceptHeaderParts = acceptHeader.split(",");
        for (String acceptHeaderPart : acceptHeaderParts) {
            EncodingContainer ec = new EncodingContainer(acceptHeaderPart);
            if(ec.isValid()){
                encodingContainerSet.add(ec);
            }
        }
        // Throws when the header is not null but no part parses, e.g. "gzip;q=abc".
        if(encodingContainerSet.isEmpty()){
            throw new UESHttpHeadersRTException(UESHttpHeadersRTException.E05I04.M02, "Http header Accept-Encoding with value ({0}) cannot be parssed.", null, new Object[]{acceptHeader});
        }
        boolean identityNotAllowed          = false;
        boolean onlySupportedWhatIsInHeader = false;
        boolean containsIdentity            = false;
        boolean testMethodRefused           = false;
        for (EncodingContainer ec : encodingContainerSet) {
            String method = ec.getEncoding();
            int quality = ec.getQuality();
            // The set is ordered by quality, highest first, with "*" last, so a named method with
            // zero quality is seen before "*" and keeps "*" from accepting it.
            if ((method.equals(testMethod) || (method.equals(WILDCARD) && !testMethodRefused)) && (quality > 0)) {
                return true;
            }
            if (method.equals(testMethod) && (quality == 0)) {
                testMethodRefused = true;
            }
            if (method.equals(WILDCARD) && (quality == 0)) {
                onlySupportedWhatIsInHeader = true;
            }
            if (method.equals(COMPRESSION_METHOD_IDENTITY)) {
                containsIdentity = true;
                if (quality == 0) {
                    identityNotAllowed = true;
                }
            }
        }

        // False means send the entity unencoded. That is refused when "identity;q=0" is listed, or
        // when "*;q=0" is listed without an identity entry. For example "gzip;q=0, identity" gives
        // false, while "*;q=0" throws.
        if ((identityNotAllowed) || (onlySupportedWhatIsInHeader && !containsIdentity)) {
            throw new UESHttpHeadersRTException(UESHttpHeadersRTException.E05I04.M01, "Http header Accept-Encoding with value ({0}) haven't acceptable compression method. Even identity isn't allowed.", null, new Object[]{acceptHeader});
        }
        return false;
    }

    /**
     * One Accept-Charset item: a charset name or "*", and its quality in thousandths.
     */
    private static class CharsetContainer implements Comparable<CharsetContainer> {

        private String charset;
        private Integer quality;
        /**
         * Separates the name from the q-value, allowing spaces and either case of "q". Other
         * parameters make the part unreadable.
         */
        private static String regex = "([ ]*;[ ]*q[ ]*=[ ]*)";
        private static Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);

        {
            // Quality starts at 0, so an item rejected before parsing has no positive quality.
            quality = 0;
        }

        public boolean isValid() {
            return charset != null;
        }

        public CharsetContainer(String charsetHeaderPart) {
            if (charsetHeaderPart == null) {
                charset = null;
                return;
            }
            // One piece means no q-value, which counts as 1.0. Two pieces mean name and q. More
            // pieces invalidate the item.
            String[] parts = pattern.split(charsetHeaderPart);
            switch (parts.length) {
                case 1:
                    charset = resolveCharset(parts[0]);
                    quality = 1000;
                    return;
                case 2:
                    quality = parseQualityValue(parts[1]);
                    if (quality == null) {
                        charset = null;
                        return;
                    }
                    charset = resolveCharset(parts[0]);
                    return;
                default:
                    charset = null;
            }
        }

        private String resolveCharset(String charset) {
            String trimed = charset.trim();
            charset = validateCharset(trimed) ? trimed : null;
            return charset;
        }

        private Integer parseQualityValue(String qvalue) {
            Integer result = null;
            try {
                // Quality is kept in thousandths and truncated: "0.5" gives 500, "1" gives 1000
                // and "0.0005" gives 0. Values outside 0..1000 or that cannot be parsed return
                // null.
                result = (int) (1000 * Double.valueOf(qvalue));
                if (result < 0 || result > 1000) {
                    return null;
                }
            } catch (Exception e) {
                return null;
            }
            return result;
        }

        private boolean validateCharset(String charset) {
            charset = charset.trim();
            if (charset.equals(WILDCARD)) {
                return true;
            }
            try {
                // Charset.isSupported throws for illegal names, and those names are treated as
                // unsupported.
                if (Charset.isSupported(charset)) {
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
            return false;
        }

        /**
         * Higher quality sorts first and "*" always sorts last.
         */
        public int compareTo(CharsetContainer o) {
            Integer sub = (o.getQuality() - quality);
            // equal qualities must not make different charsets collapse in the sorted set
            if (sub == 0 && charset != null && o.charset != null) {
                sub = charset.compareTo(o.charset);
            }
            if (charset != null && charset.equals(WILDCARD)) {
                sub = 1;
            }
            if (o.charset != null && o.charset.equals(WILDCARD)) {
                sub = -1;
            }
            return sub;
        }

        public String getCharset() {
            return charset;
        }

        public Integer getQuality() {
            return quality;
        }
    }

    /**
     * One Accept-Encoding item, parsed like CharsetContainer, but the token is not checked against
     * known encodings.
     */
    private static class EncodingContainer implements Comparable<EncodingContainer> {

        private String encoding;
        private Integer quality;
        private static String regex = "([ ]*;[ ]*q[ ]*=[ ]*)";
        private static Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);

        {
            quality = 0;
        }

        public boolean isValid() {
            return encoding != null;
        }

        public EncodingContainer(String encodingHeaderPart) {
            if (encodingHeaderPart == null) {
                encoding = null;
                return;
            }
            String[] parts = pattern.split(encodingHeaderPart);
            switch (parts.length) {
                case 1:
                    encoding = parts[0].trim();
                    // A coding without a q-value has full quality, 1000 thousandths.
                    quality = 1000;
                    return;
                case 2:
                    quality = parseQualityValue(parts[1]);
                    if (quality == null) {
                        encoding = null;
                        return;
                    }
                    encoding = parts[0].trim();
                    return;
                default:
                    encoding = null;
            }
        }

        private Integer parseQualityValue(String qvalue) {
            Integer result = null;
            try {
                result = (int) (1000 * Double.valueOf(qvalue));
                if (result < 0 || result > 1000) {
                    return null;
                }
            } catch (Exception e) {
                return null;
            }
            return result;
        }

        public int compareTo(EncodingContainer o) {
            Integer sub = (o.getQuality() - quality);
            // equal qualities must not make different encodings collapse in the sorted set
            if (sub == 0 && encoding != null && o.encoding != null) {
                sub = encoding.compareTo(o.encoding);
            }
            // "*" is forced after every other coding, whatever its quality.
            if (encoding != null && encoding.equals(WILDCARD)) {
                sub = 1;
            }
            if (o.encoding != null && o.encoding.equals(WILDCARD)) {
                sub = -1;
            }
            return sub;
        }

        public String getEncoding() {
            return encoding;
        }

        public Integer getQuality() {
            return quality;
        }
    }
}
