package cz.quararia.platform.webcmd;

import cz.quararia.platform.commons.lang.UESFileHandler;
import cz.quararia.platform.commons.lang.UESFileSource;
import cz.quararia.platform.commons.lang.UESStreamHandler;
import cz.quararia.platform.commons.lang.UESStringSource;
import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.commons.logging.UESLoggerFactory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

/**
 * Multipart request content support.
 * <pre>
 * if (MultipartRequest.isMultipart(request)) {
 *     MultipartRequest mr = MultipartRequest.parse(request);
 *
 *     String param1 = mr.getParameter("param1");
 *
 *     UESStreamHandler param2 = mr.getStreamedParameter("param2");
 *     if (param2 != null) {
 *         param2.getStreamedContent();
 *     }
 * }
 * </pre>
 * Allows configuring via servlet request attributes the parameters:
 * <ul>
 * <li>"x-multipart-file-storage" - a file access object specifying the file storage</li>
 * <li>"x-multipart-threshold-size" - an int = size (in bytes) of file threshold</li>
 * </ul>
 *
 */
public class MultipartRequest {

    public static final String MULTIPART_FILE_STORAGE = "x-multipart-file-storage";
    public static final String MULTIPART_THRESHOLD_SIZE = "x-multipart-threshold-size";
    /**
     * Default threshold: 1024*1024*2 = 2097152 bytes. Larger parts are written to disk instead of
     * being kept in memory.
     */
    private static final int DEFAULT_MULTIPART_THRESHOLD_SIZE = 1024*1024*2; //2MB
    /**
     * Content-Type parameter that holds a part's charset. It is matched case-sensitively.
     */
    private static final String CHARSET_PARAM = "charset=";

    private Map<String, FileItem> itemMap = new HashMap<String, FileItem>();
    private String defaultEncoding;

    public static boolean isMultipart(HttpServletRequest request) {
        // Returns false for a null request instead of failing.
        return request != null && ServletFileUpload.isMultipartContent(request);
    }

    /**
     * Parses multipart request.
     * <p>
     * The servlet request is marked with "x-ignore-size-limit" attribute to disable the request size limit
     * checks during request parsing.
     */
    public static MultipartRequest parse(HttpServletRequest request) {
        //set special request attribute to disable the request size limit checks
        request.setAttribute(LimitedSizeHttpServletRequest.IGNORE_SIZE_LIMIT_ATTRIBUTE, "true");

        //configure and initialize fileUpload
        DiskFileItemFactory fileItemFactory = new DiskFileItemFactory();

        //size threshold
        Object sizeThd = request.getAttribute(MULTIPART_THRESHOLD_SIZE);
        // Only a positive Integer is used. A missing value, another type, zero or a negative
        // number falls back to the 2 MB default.
        if (sizeThd != null && sizeThd instanceof Integer && ((Integer)sizeThd).intValue() > 0) {
            fileItemFactory.setSizeThreshold((Integer)sizeThd);
        } else {
            fileItemFactory.setSizeThreshold(DEFAULT_MULTIPART_THRESHOLD_SIZE);
        }

        //file storage
        Object fileStorage = request.getAttribute(MULTIPART_FILE_STORAGE);
        // Without a File attribute, the factory uses its default temporary directory.
        if (fileStorage != null && fileStorage instanceof File) {
            fileItemFactory.setRepository((File)fileStorage);
        }

        //parse parameters (stores data to disk according to sizeThreshold)
        ServletFileUpload upload = new ServletFileUpload(fileItemFactory);
        try {
            // parseRequest reads the request body stream, which cannot be read again afterwards.
            @SuppressWarnings("unchecked") List<FileItem> fileItems = upload.parseRequest(request);
            // The request encoding is captured here as the fallback for parts that name no
            // charset.
            return new MultipartRequest(fileItems, request.getCharacterEncoding());
        } catch (Exception e) {
            // Any parse or I/O failure is rethrown unchecked, with the original exception as its
            // cause.
            throw new RuntimeException(e);
        }
    }

    private MultipartRequest(List<FileItem> fileItems, String defaultEncoding) {
        if (fileItems != null) {
            for (FileItem item : fileItems) {
                // When field names repeat, the last part wins and earlier parts with that name are
                // no longer reachable.
                itemMap.put(item.getFieldName(), item);
            }
        }
        //may be null if unknown encoding
        this.defaultEncoding = defaultEncoding;
    }

    /*******************************
     * public access
     *******************************/

    /**
     * Gets a form field parameter kept in memory.
     */
    public String getParameter(String name) {
        FileItem item = itemMap.get(name);
        // Only in-memory form fields are returned. File parts and fields stored on disk give null,
        // so use getStreamedParameter for them.
        if (item != null && item.isFormField() && item.isInMemory()) {

            //determine the item encoding
            String partEncoding = determineEncoding(item);
            // Null when neither the part nor the request names a charset.
            if (partEncoding != null) {
                try {
                    // Part charsets have already passed Charset.forName, but the request encoding
                    // has not been checked.
                    return item.getString(partEncoding);
                } catch (UnsupportedEncodingException e) {
                    //should not happen
                    UESLogger log = UESLoggerFactory.getLogger(getClass());
                    log.error("Could not decode multipart item '{0}' with encoding '{1}'. Using platform default encoding.",
                            e, item.getFieldName(), partEncoding);

                    //second fallback
                    return item.getString();
                }
            } else {
                //fallback
                return item.getString();
            }
        }
        return null;
    }

    /**
     * Gets a parameter (form field or file) as a stream handler, whether kept in memory or on disk.
     */
    public UESStreamHandler getStreamedParameter(String name) {
        FileItem item = itemMap.get(name);

        if (item == null) {
            return null;

        } else if (item.isFormField()) {
            // A form field above the threshold is stored on disk and is streamed from its store
            // file. The cast holds because DiskFileItemFactory creates DiskFileItem instances.
            if (!item.isInMemory()) {
                //stored on disk, return stream
                return new UESStreamHandler(new MultipartFileSource(((DiskFileItem)item).getStoreLocation(), item.getName(), item.getContentType()));
            } else {
                // The value is decoded the same way as in getParameter.
                return new UESStreamHandler(new UESStringSource(getParameter(name) , item.getContentType()));
            }

        } else {
            if (item.isInMemory()) {
                // File parts always come back as UESFileHandler, backed either by bytes in memory
                // or by the store file on disk.
                return new UESFileHandler(new MultipartFileSource(item.get(), item.getName(), item.getContentType()));
            } else {
                return new UESFileHandler(new MultipartFileSource(((DiskFileItem)item).getStoreLocation(), item.getName(), item.getContentType()));
            }
        }
    }

    /**
     * Gets the content type of a parameter.
     */
    public String getParameterType(String name) {
        FileItem item = itemMap.get(name);
        if (item == null) {
            return null;
        }
        return item.getContentType();
    }

    /**
     * Deletes the temporary files storing stream content data.
     */
    public void cleanup() {
        // Only disk-backed parts own a temporary file. Call this only after the streamed handlers
        // are no longer read, because they point at these files.
        for (FileItem item : itemMap.values()) {
            if (!item.isInMemory() && item instanceof DiskFileItem) {
                File file = ((DiskFileItem)item).getStoreLocation();
                // A file that is not writable is skipped and left in place. The result of delete
                // is not checked.
                if (file.canWrite()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Returns the part's own charset when it is valid, otherwise the request encoding, which may
     * be null.
     */
    private String determineEncoding(FileItem item) {
        String contentTypeHeader = item.getContentType();
        if (contentTypeHeader == null || !contentTypeHeader.contains(CHARSET_PARAM)) {
            return defaultEncoding;
        }

        // Takes the text after the first "charset=" up to the next ";". For example, "text/plain;
        // charset=UTF-8; format=flowed" gives "UTF-8". A quoted value keeps its quotes, fails
        // forName below and falls back.
        String charsetName = contentTypeHeader.substring(contentTypeHeader.indexOf(CHARSET_PARAM) + CHARSET_PARAM.length()).split(";")[0];
        Charset charset;
        try {
            // Illegal and unsupported names both throw subclasses of IllegalArgumentException.
            charset = Charset.forName(charsetName.trim());
        } catch (IllegalArgumentException e) {
            //illegal or unsupported charset name
            charset = null;
        }
        // The canonical name is returned, so "utf-8" comes back as "UTF-8".
        if (charset != null) {
            //charset names are case-insensitive
            return charset.name();
        }

        return defaultEncoding;
    }

    /************************************
     * Private UESFileSource implementation
     ************************************/
    private class MultipartFileSource extends UESFileSource {

    	/**
    	 * Exactly one of data (in-memory part) or file (disk part) is set, depending on the
    	 * constructor used.
    	 */
    	private byte[] data;
        private File file;
        private String name;
        private String contentType;

        private MultipartFileSource(File file, String name, String contentType) {
            super(file, name);
            this.file = file;
            this.name = name;
            this.contentType = contentType;
        }

        private MultipartFileSource(byte[] data, String name, String contentType) {
            // This source reads from data. The File built from the part name only satisfies the
            // superclass, and this.file stays null, so getFile returns null.
            super(new File(name));
            this.data = data;
            this.name = name;
            this.contentType = contentType;
        }

        @Override
        public InputStream getInputStream() throws IOException {
            if (this.data != null) { //prior to file!
                return new ByteArrayInputStream(data);
            }
            return new FileInputStream(file);
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            // An in-memory source has no file to write to and returns null.
            if (this.file != null) {
                return new FileOutputStream(file);
            }
            return null;
        }

        @Override
        public String getContentType() {
            return contentType;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public File getFile() {
            if (this.file != null) {
                return file;
            }
            return null;
        }

        @Override
        public long getSize() {
            // Either the byte array length or the length of the file on disk.
            if (this.data != null) {
                return data.length;
            }
            return file.length();
        }
    }
}
