package cz.quararia.platform.udds;

import cz.quararia.platform.commons.validation.GroupValidator;
import cz.quararia.platform.commons.validation.RequiredValidator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Basic type for data passed to / retrieved from the UDDS.
 * 
 */
public class UESStorageObject {
    /** String identification of the storage object */
    private String objectId;

    /** The object's data (as a file) */
    private File inputFile;

    /** The object's data (as an input stream) */
    private InputStream inputStream;

    /** Storage object's metadata */
    private UESMetadata metadata;

    /**
     * Constructor for instances with a file as data.
     * 
     * @param objectId ID of data
     * @param file class representing the object's data
     * @param contentLength length of the object's data
     * @param contentType content type of the object's data
     * 
     * @throws UESStorageServiceRTException in case the file is {@code null}.
     */
    public UESStorageObject(final String objectId, final File file, final long contentLength, final String contentType) {
        // Metadata is created before validation, so later setters in the constructor never see a
        // null metadata.
        this.metadata = new UESMetadata();

        // validate
        GroupValidator gv = GroupValidator.getInstance();
        // Validation runs before any field is set; with a null file the constructor throws and no
        // half-built object remains.
        gv.add(
            RequiredValidator.checkNotNull(file),
            UESStorageServiceRTException.E05J00.M22,
            "Cannot create instance of UES storage object, the reference to the input file is null.",
            "file");
        // Checks collected in the group validator are raised as UESStorageServiceRTException.
        gv.validate(UESStorageServiceRTException.class);

        // The ID is not validated, so it may be null.
        setID(objectId);
        setFile(file);
        // Length and type are stored as given, without being checked against the file's real size.
        metadata.setContentLength(contentLength);
        metadata.setContentType(contentType);
    }

    /**
     * Constructor for instances with a input stream as data.
     * 
     * @param objectId ID of data
     * @param inputStream class representing the object's data
     * @param contentLength length of the object's data
     * @param contentType content type of the object's data
     * 
     * @throws UESStorageServiceRTException in case the input stream is {@code null}.
     */
    public UESStorageObject(final String objectId, final InputStream inputStream, final long contentLength, final String contentType) {
        // Metadata is created first, for the same reason as in the file constructor.
        this.metadata = new UESMetadata();

        // validate
        GroupValidator gv = GroupValidator.getInstance();
        gv.add(
            RequiredValidator.checkNotNull(inputStream),
            UESStorageServiceRTException.E05J00.M00,
            "Cannot create instance of UES storage object, the reference to the input stream is null.",
            "inputStream");
        // A null stream fails here, before any field is assigned.
        gv.validate(UESStorageServiceRTException.class);

        setID(objectId);
        // The stream is kept as given; callers of getInputStream get this same instance, so it can
        // be read only once.
        setInputStream(inputStream);
        metadata.setContentLength(contentLength);
        metadata.setContentType(contentType);
    }

    /** Returns the object's ID */
    public String getID() {
        return objectId;
    }

    /** Sets the object's ID */
    public void setID(final String objectId) {
        this.objectId = objectId;
    }

    /**
     * Returns object's data; for file-backed objects a new stream on the file is opened.
     * 
     * @throws UESStorageServiceRTException in case the input file does not exist.
     */
    public InputStream getInputStream() {
        // The stream wins when both are set; a file-backed object opens a new FileInputStream on
        // every call, and the caller must close it.
        if (inputStream == null && inputFile != null) {
            try {
                InputStream is = new FileInputStream(inputFile);
                return is;
            } catch (FileNotFoundException e) {
                // Carries the absolute path as the message parameter and keeps the original
                // exception as the cause.
                throw new UESStorageServiceRTException(
                    UESStorageServiceRTException.E05J00.M12,
                    "Cannot open input stream for file \"{0}\" - it does not exist",
                    e,
                    inputFile.getAbsolutePath());
            }
        }
        // Returns null only when neither a stream nor a file was set, which the constructors do
        // not allow.
        return inputStream;
    }

    /** Sets object's data */
    private void setInputStream(final InputStream is) {
        this.inputStream = is;
    }

    /** Returns file that can be accessed locally */
    public File getFile() {
        return inputFile;
    }

    /** Sets file that can be accessed locally */
    private void setFile(final File file) {
        this.inputFile = file;
    }

    /** Returns object's metadata */
    public UESMetadata getMetadata() {
        return metadata;
    }

    /**
     * Sets object's metadata.
     * 
     * @throws UESStorageServiceRTException in case of null metadata.
     */
    public void setMetadata(final UESMetadata metadata) throws UESStorageServiceRTException {
        // Rejects null so getMetadata never returns null after construction.
        if (metadata == null) {
            throw new UESStorageServiceRTException(
                UESStorageServiceRTException.E05J00.M24,
                "Cannot set metadata to UESStorageObject, the reference to the metadata is null.");
        }
        this.metadata = metadata;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append(" [id=").append(getID());
        sb.append(", file=").append(getFile());
        // The field is read directly, because calling getInputStream here would open a file
        // stream.
        sb.append(", inputStream=").append(inputStream);
        sb.append(", metadata=").append(getMetadata());
        sb.append(']');
        return sb.toString();
    }
}
