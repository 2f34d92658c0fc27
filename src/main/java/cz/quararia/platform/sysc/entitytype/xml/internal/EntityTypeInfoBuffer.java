/*
 * Collects the published, non-legacy entity types handed to process and, on flush, writes their
 * name and code to entityTypes.info under outputDir. The overridden hooks tell the parent buffer
 * how entries relate: dependsOn and equals define dependency and identity, while
 * handleDuplicateObject and handleCyclicalRelation decide what happens when a duplicate or a cycle
 * turns up. setOutputDir has to be called before flush whenever anything is to be written.
 */
package cz.quararia.platform.sysc.entitytype.xml.internal;

import cz.quararia.platform.container.annotations.Prototype;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.data.SyscDataBuffer;
import cz.quararia.platform.sysc.entitytype.UESEntityTypeRegistryRTException;
import cz.quararia.platform.sysc.entitytype.dto.DTOCreateEntityType;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Buffer that sorts entity types by superior-dependent relation and writes the
 * published, non-legacy ones as "name|code" lines to the entityTypes.info file
 * in the output directory.
 * 
 */
@UESComponent("ues.platform.sysc.entitytype.xml.EntityTypeInfoBuffer")
@Prototype
public class EntityTypeInfoBuffer extends SyscDataBuffer<DTOCreateEntityType> {

    /**
     * Filled by process and read by flush; being a HashSet, its iteration order, and so the line
     * order in the file, is not fixed.
     */
    private Set<DTOCreateEntityType> entityTypes = new HashSet<DTOCreateEntityType>();
    private String outputDir;

    public void setOutputDir(String outputDir) {
        this.outputDir = outputDir;
    }

    @Override
    protected boolean dependsOn(DTOCreateEntityType dependant, DTOCreateEntityType superior) {
        // True when the dependant's parent URI text contains the superior's code as a substring,
        // e.g. parent "ues:#{system}:invoice" with code "invoice"; a dependant with no parent
        // depends on nothing.
        return dependant.getParentUri() != null && dependant.getParentUri().toString().contains(superior.getCode());
    }

    @Override
    protected boolean equals(DTOCreateEntityType objectA, DTOCreateEntityType objectB) {
        // Entries are equal only by code, and a null code is never equal to anything, not even
        // another null code.
        return objectA.getCode() != null && objectA.getCode().equals(objectB.getCode());
    }

    @Override
    protected DTOCreateEntityType handleDuplicateObject(DTOCreateEntityType addedObject,
            DTOCreateEntityType objectDuplicate) {
        // A duplicate code is accepted only if name, parent URI text, realization, legacy and
        // publish all match, in which case the added object is returned; any difference falls
        // through to the exception.
        if (Objects.equals(addedObject.getName(), objectDuplicate.getName())) {
            if (Objects.equals(Objects.toString(addedObject.getParentUri(), null),
                    Objects.toString(objectDuplicate.getParentUri(), null))) {
                if (Objects.equals(addedObject.getRealization(), objectDuplicate.getRealization())) {
                    if (addedObject.getLegacy() == objectDuplicate.getLegacy()) {
                        if (addedObject.getPublish() == objectDuplicate.getPublish()) {
                            return addedObject;
                        }
                    }
                }
            }
        }
        // the definitions differ
        throw new UESEntityTypeRegistryRTException(UESEntityTypeRegistryRTException.E05A31.M15,
                "Duplicate entity type definition detected. " + "Entity type {0} is equal to entity type {1}.",
                new Object[] { addedObject, objectDuplicate });
    }

    @Override
    protected void handleCyclicalRelation(DTOCreateEntityType addedObject, DTOCreateEntityType dependant,
            DTOCreateEntityType superior) {
        // A cycle is never tolerated; the three entity types involved go into the message.
        throw new UESEntityTypeRegistryRTException(UESEntityTypeRegistryRTException.E05A31.M15,
                "Cyclic relation of entity types detected. "
                        + "Entity type {0} is superior to {1} but it is already dependent on {2}",
                new Object[] { addedObject, dependant, superior });
    }

    @Override
    protected void process(DTOCreateEntityType object) {
        // Unpublished or legacy entity types are left out of the file.
        if (object.getPublish() && !object.getLegacy()) {
            entityTypes.add(object);
        }
    }

    @Override
    public void flush() {

        // The parent flush runs first, and entityTypes is read only after it returns, so it holds
        // whatever process received up to then.
        super.flush();

        // With nothing collected, no file and no directory are created.
        if (entityTypes != null && !entityTypes.isEmpty()) {
            File output = new File(outputDir, "entityTypes.info");
            // An existing file is kept as it is; nothing is appended or overwritten.
            if (output.exists())
                return;
            else {
                output.getParentFile().mkdirs();
                try {
                    output.createNewFile();

                    FileWriter writer = new FileWriter(output);

                    for (DTOCreateEntityType entityType : entityTypes) {
                        // Each line is name, a bar and code, then the platform line separator,
                        // e.g. name Invoice with code inv gives Invoice|inv.
                        writer.write(entityType.getName() + "|" + entityType.getCode());
                        writer.write(System.getProperty("line.separator"));
                    }

                    writer.flush();
                    writer.close();
                } catch (IOException e) {
                    // I/O failures are printed and not rethrown, so flush still returns normally.
                    e.printStackTrace();
                }

            }
        }

    }

}
