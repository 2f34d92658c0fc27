/*
 * Mutable carrier for the data that describes one use case: its URI, its realization's URI and URL
 * path, the owning application instance's URI and URL path, the controller class name and
 * revision, and an engine name. Every value is a plain String except the revision, which is a
 * boxed Integer and so may be null. There is no validation and no equals or hashCode, so two
 * descriptors compare by identity.
 */
package cz.quararia.platform.sysc.usecase.dto;

public class UseCaseDescriptor {
    private String useCaseUri;

    private String useCaseRealizationUri;

    private String useCaseRealizationUrlPath;

    private String applicationInstanceUri;

    private String applicationInstanceUrlPath;

    /**
     * Holds a class name as text; nothing here loads or checks the class.
     */
    private String controllerClass;

    /**
     * Boxed so that an unknown revision can stay null; unboxing it into an int throws
     * NullPointerException when it is unset.
     */
    private Integer controllerRevision;

    private String engine;

    /**
     * Leaves every field null, for code that fills the descriptor through the setters.
     */
    public UseCaseDescriptor() {
        super();
    }

    /**
     * Six String parameters come first, so passing them in the wrong order still compiles; callers
     * must match this exact order.
     */
    public UseCaseDescriptor(final String useCaseUri, final String useCaseRealizationUri,
            final String useCaseRealizationUrlPath, final String applicationInstanceUri,
            final String applicationInstanceUrlPath, final String controllerClass, final Integer controllerRevision,
            final String engine) {
        super();
        this.useCaseUri = useCaseUri;
        this.useCaseRealizationUri = useCaseRealizationUri;
        this.useCaseRealizationUrlPath = useCaseRealizationUrlPath;
        this.applicationInstanceUri = applicationInstanceUri;
        this.applicationInstanceUrlPath = applicationInstanceUrlPath;
        this.controllerClass = controllerClass;
        this.controllerRevision = controllerRevision;
        this.engine = engine;
    }

    public String getUseCaseUri() {
        return useCaseUri;
    }

    public void setUseCaseUri(String useCaseUri) {
        this.useCaseUri = useCaseUri;
    }

    public String getUseCaseRealizationUri() {
        return useCaseRealizationUri;
    }

    public void setUseCaseRealizationUri(String useCaseRealizationUri) {
        this.useCaseRealizationUri = useCaseRealizationUri;
    }

    public String getUseCaseRealizationUrlPath() {
        return useCaseRealizationUrlPath;
    }

    public void setUseCaseRealizationUrlPath(String useCaseRealizationUrlPath) {
        this.useCaseRealizationUrlPath = useCaseRealizationUrlPath;
    }

    public String getApplicationInstanceUri() {
        return applicationInstanceUri;
    }

    public void setApplicationInstanceUri(String applicationInstanceUri) {
        this.applicationInstanceUri = applicationInstanceUri;
    }

    public String getApplicationInstanceUrlPath() {
        return applicationInstanceUrlPath;
    }

    public void setApplicationInstanceUrlPath(String applicationInstanceUrlPath) {
        this.applicationInstanceUrlPath = applicationInstanceUrlPath;
    }

    public String getControllerClass() {
        return controllerClass;
    }

    public void setControllerClass(String controllerClass) {
        this.controllerClass = controllerClass;
    }

    public Integer getControllerRevision() {
        return controllerRevision;
    }

    public void setControllerRevision(Integer controllerRevision) {
        this.controllerRevision = controllerRevision;
    }

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    @Override
    public String toString() {
        // Includes all eight fields and prints null for unset ones, so the output can be matched
        // against the constructor arguments.
        return "UseCaseDescriptor [useCaseUri=" + useCaseUri + ", useCaseRealizationUri=" + useCaseRealizationUri
                + ", useCaseRealizationUrlPath=" + useCaseRealizationUrlPath + ", applicationInstanceUri="
                + applicationInstanceUri + ", applicationInstanceUrlPath=" + applicationInstanceUrlPath
                + ", controllerClass=" + controllerClass + ", controllerRevision=" + controllerRevision + ", engine="
                + engine + "]";
    }
}
