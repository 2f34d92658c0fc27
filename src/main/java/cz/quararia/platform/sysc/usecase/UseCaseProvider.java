/*
 * Looks up a use case descriptor by URI, or tests whether one is registered.
 */
package cz.quararia.platform.sysc.usecase;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.usecase.dto.UseCaseDescriptor;

@UESComponent
public interface UseCaseProvider {
    /**
     * As an interface field this is a compile-time constant shared by all implementations.
     */
    public static final String COM_DEFAULT = "ues.platform.sysc.usecase.UseCaseProvider";

    UseCaseDescriptor getUseCase(UESURI useCaseUri);

    boolean isUseCaseRegistered(UESURI useCaseUri);
}
