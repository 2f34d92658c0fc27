package cz.quararia.platform.sysc.usecase;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseRealizationAttributes;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseRealizationCreate;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseRealizationSetAttributes;
import cz.quararia.platform.sysc.usecase.exception.UESUseCaseRealizationRTException;

/**
 * Each logical entity is implemented by several realizations.
 * <br /><br />
 * This component relates each concrete realization to {@link UESUseCase}.
 */
@UESComponent
public interface UESUseCaseRealization
{

    /**
     * Creates a realization under the given use case and returns the URI of the new record.
     */
    UESURI create(UESURI useCaseUri, UESUseCaseRealizationCreate realizationCreate) throws UESUseCaseRealizationRTException;

    UESUseCaseRealizationAttributes getAttributes(UESURI uri) throws UESUseCaseRealizationRTException;

    UESURI setAttributes(UESURI uri, UESUseCaseRealizationSetAttributes realizationSetAttributes) throws UESUseCaseRealizationRTException;

    /**
     * Unlike the other operations here, this method declares no exception.
     */
    void delete(UESURI uri);

    /**
     * Method finds a realization attributes in repository specified by realization code and realization name.
     *
     * @param code code of realization.
     *
     * @param name name of realization.
     *
     * @return UESUseCaseRealizationAttributes of the found realization.
     * @deprecated use findRealization(String code, String name, UESURI capabilityUri) method instead.
     */
    @Deprecated
    UESUseCaseRealizationAttributes findRealization(String code, String name) throws UESUseCaseRealizationRTException;


    /**
     * Method finds a realization attributes in repository specified by realization code, realization name and capabilityUri.
     *
     * @param code code of realization.
     *
     * @param name name of realization.
     *
     * @param capabilityUri capability UESURI.
     *
     * @return UESUseCaseRealizationAttributes of the found realization.
     */
    UESUseCaseRealizationAttributes findRealization(String code, String name, UESURI capabilityUri) throws UESUseCaseRealizationRTException;
}
