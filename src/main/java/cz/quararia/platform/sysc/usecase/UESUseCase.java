package cz.quararia.platform.sysc.usecase;

import cz.quararia.platform.commons.lang.UESResultList;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseAttributes;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseCreate;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseFindUseCaseList;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseSetAttributes;
import cz.quararia.platform.sysc.usecase.exception.UESUseCaseRTException;

/**
 * EntityType can be divided into use cases.
 * Each use case can be implemented differently, ie. It can have several use case implementations.
 * <br /><br />
 * This module stores these scenarios. Each scenario can be related to one entity type.
 * Creating multiple scenarios with the same entity type is not a problem.
 * <br /><br />
 * The name is not unique (maybe in several different entity types).
 */
@UESComponent
public interface UESUseCase
{

    /**
     * The returned UESURI identifies the new use case. Several use cases may share one entity type
     * and one name.
     */
    UESURI create(UESURI entityTypeUri, UESUseCaseCreate useCaseCreate) throws UESUseCaseRTException;

    UESUseCaseAttributes getAttributes(UESURI uri) throws UESUseCaseRTException;

    /**
     * Returns a UESURI. Callers should use the returned value rather than assume it equals the one
     * passed in.
     */
    UESURI setAttributes(UESURI uri, UESUseCaseSetAttributes useCaseSetAttributes) throws UESUseCaseRTException;

    /**
     * Reports failures through UESUseCaseRTException, which is declared unchecked in its name but
     * listed here for clarity.
     */
    void delete(UESURI uri) throws UESUseCaseRTException;


    /**
     * Method finds a use case attributes in repository specified by entity type UESURI and realization UESURI.
     *
     * @param entityTypeUri entityTypeUri of realization.
     * @param realizationUri realizationUri of realization.
     *
     * @return {@link UESUseCaseAttributes} of the found use case.
     * @deprecated use {@link UESUseCase#findUseCaseList(UESURI, UESUseCaseFindUseCaseList)} method instead.
     */
    @Deprecated
    UESUseCaseAttributes findUseCase(UESURI entityTypeUri, UESURI realizationUri) throws UESUseCaseRTException;

    /**
     * Method finds use case attributes in repository specified by entity type UESURI and search criteria.
     *
     * @param entityTypeUri entityTypeUri of realization.
     * @param criteria use case search criteria
     *
     * @return list of found {@link UESUseCaseAttributes}.
     * @see cz.quararia.platform.sysc.usecase.dto.UESUseCaseFindUseCaseList
     */
    UESResultList<UESUseCaseAttributes, UESUseCaseFindUseCaseList> findUseCaseList(UESURI entityTypeUri, UESUseCaseFindUseCaseList criteria) throws UESUseCaseRTException;

}
