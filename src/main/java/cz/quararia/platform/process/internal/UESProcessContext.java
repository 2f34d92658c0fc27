package cz.quararia.platform.process.internal;

import cz.quararia.platform.commons.pcb.internal.UESProcessManager;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIPart;
import cz.quararia.platform.container.UESComponentFactory;

/**
 * Helper class for processes. Process context enables storing of
 * {@linkplain #addParameter(String, String) parameters} into the process. The
 * name of the parameter is internally post-fixed with the process ID or code,
 * so parameters of different processes do not overwrite each other.
 * 
 */
public final class UESProcessContext {

    private UESProcessManager prMng = UESComponentFactory.getComponent(UESProcessManager.class);

    private String parameterPostfix;

    /**
     * Returns process context. Internally the process context is created with
     * postfix composed from process ID or process code.
     * 
     * @param processUri
     *            process uri, may be null
     * @return process context
     */
    public static UESProcessContext getContext(UESURI processUri) {
        return new UESProcessContext(processUri);
    }

    private UESProcessContext(UESURI processUri) {

        // A null URI or one without exactly one entity part gets the shared postfix "|N/A", so all
        // such contexts read and write the same parameter names.
        if (processUri == null || processUri.getEntityPartList().size() != 1) {
            parameterPostfix = "|N/A";
            return;
        }

        UESURIPart idPart = processUri.getEntityPartList().get(0);
        // The ID wins over the code. If the single part has neither, the postfix stays null and
        // names get "null" appended by string concatenation.
        if (idPart.getId() != null) {
            parameterPostfix = "|" + idPart.getId();
        } else if (idPart.getCode() != null) {
            parameterPostfix = "|" + idPart.getCode();
        }
    }

    /**
     * Stored as a retained parameter under the postfixed name, e.g. "user" for ID 42 becomes
     * "user|42".
     */
    public void addParameter(String name, String value) {
        prMng.setRetainedParameter(name + parameterPostfix, value);
    }

    public String getParameter(String name) {
        return prMng.getParameter(name + parameterPostfix, String.class);
    }

}
