package cz.quararia.platform.sysc.usecase.internal;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIBuilder;
import cz.quararia.platform.commons.uri.UESURIHelper;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.usecase.UESUseCaseProvider;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseRealization;
import cz.quararia.platform.sysc.usecase.exception.UESUseCaseProviderRTException;
import cz.quararia.platform.sysc.usecase.internal.xml.UCDataBuffer;

import java.util.List;

/**
 * Provider of the use cases read from the use-case registry: the XML reader keeps them, with their realizations,
 * in the data-mode use-case buffer ({@link UCDataBuffer}), which this provider asks.
 */
@UESComponent
public class UESUseCaseProviderImpl implements UESUseCaseProvider {

	/**
	 * Name of the buffer that the use-case namespace handler fills in data mode.
	 */
	private static final String UC_DATA_BUFFER = "ues.platform.sysc.usecase.xml.UCDataBuffer";

	/**
	 * Finds the use case whose code is the use case of the URI and whose entity type is the entity of the URI.
	 * 
	 * @return its realization, or null when no read use case matches.
	 */
	@Override
	public UESUseCaseRealization getRealization(UESURI aUri) throws UESUseCaseProviderRTException {
		// The first match in buffer order is returned. A later realization with the same use case
		// code and entity is never reached. Realizations without an entity type URI are skipped.
		for (UESUseCaseRealization realization : getRealizations()) {
			// A URI without a use case code matches nothing, so the method returns null for it.
			if (realization.getEntityTypeUri() != null && aUri.getUseCaseCode() != null
					&& aUri.getUseCaseCode().equals(realization.getUCCode())
					&& UESURIHelper.isSameEntity(realization.getEntityTypeUri(), aUri)) {
				return realization;
			}
		}
		return null;
	}

	/**
	 * Finds the use case realized by the operation useCase of the component nameResolver (the realization code
	 * is made by {@link UESUseCaseRealizationHelper#createCode(String, String)}).
	 * 
	 * @return UESURI of the use case (its entity type with the use case code), or null when no read use case has
	 *         such a realization.
	 */
	@Override
	public UESURI getUseCaseUri(UESURI aUseCaseRealizationUri, String aNameResolver, String aUseCase)
			throws UESUseCaseProviderRTException {
		String code = UESUseCaseRealizationHelper.createCode(aNameResolver, aUseCase);
		for (UESUseCaseRealization realization : getRealizations()) {
			// Only the realization code is compared here, not the entity. The returned URI takes
			// its entity type from the first realization that has this code.
			if (code.equals(realization.getCode()) && realization.getEntityTypeUri() != null) {
				UESURIBuilder builder = UESComponentFactory.getComponent(UESURIBuilder.class);
				builder.parseURI(realization.getEntityTypeUri());
				builder.setUseCaseCode(realization.getUCCode());
				return builder.toUESURI();
			}
		}
		return null;
	}

	/**
	 * The named buffer is asked for on every call and its whole list is walked, so each lookup is
	 * linear in the number of read use cases.
	 */
	private List<UESUseCaseRealization> getRealizations() {
		return UESComponentFactory.getComponent(UCDataBuffer.class, UC_DATA_BUFFER).getRealizations();
	}
}
