package cz.quararia.platform.sysc.usecase;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.usecase.exception.UESUseCaseProviderRTException;

/**
 * Converts name about URI. If entry with combination nameResolver + uri exists, return uri of the entry. Otherwise, create the entry.
 */
@UESComponent
public interface UESUseCaseProvider
{
    /**
     * Returns the realization of the use case for the given uri.
     *
     * @param uri uri of the use case.
     *
     * @return cz.quararia.platform.sysc.usecase.dto.UESUseCaseRealization object for the given uri.
     */
    cz.quararia.platform.sysc.usecase.dto.UESUseCaseRealization getRealization(UESURI uri) throws UESUseCaseProviderRTException;

    /**
     * Method returns an UESURI of converted combination (String value) of method parametrs.
     *
     * @param useCaseRealizationUri useCaseRealizationUri.
     * @param nameResolver nameResolver.
     * @param useCase useCase.
     * @return Return UESURI of combination String value.
     */
    UESURI getUseCaseUri(UESURI useCaseRealizationUri, String nameResolver, String useCase) throws UESUseCaseProviderRTException;
}
