package cz.quararia.platform.sysc.usecase.internal.xml;

import cz.quararia.platform.container.annotations.Singleton;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseCreate;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseRealization;
import cz.quararia.platform.sysc.usecase.dto.UESUseCaseRealizationCreate;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-mode buffer of use cases: keeps each processed use case together with its realization and entity type
 * as one {@link UESUseCaseRealization}, so the use cases read so far can be asked for after the parse.
 */
@UESComponent("ues.platform.sysc.usecase.xml.UCDataBuffer")
@Singleton
public class UCDataBuffer extends UCInfoBuffer {

	/**
	 * Filled only by process() and never cleared here. A use case processed twice is kept twice,
	 * and the provider's lookups then return the earlier one.
	 */
	private final List<UESUseCaseRealization> realizations = new ArrayList<UESUseCaseRealization>();

	@Override
	protected void process(BufferedUC object) {
		UESUseCaseCreate uc = object.getUc();
		UESUseCaseRealizationCreate ucr = object.getUcr();
		UESUseCaseRealization realization = new UESUseCaseRealization(ucr.getCode(), ucr.getCodeBaseRef(),
				ucr.getComponent(), ucr.getOperation(), ucr.getType(), ucr.getRealizationType());
		// The code and name come from the use case, not from the realization. The provider matches
		// the use case code of a URI against this value.
		realization.setUCCode(uc.getCode());
		realization.setUCName(uc.getName());
		realization.setEntityTypeUri(object.getEntityTypeUri());
		realization.setParameters(uc.getParameters());
		realizations.add(realization);
	}

	/**
	 * Returns the use cases read so far with their realizations, in the order they were read.
	 */
	public List<UESUseCaseRealization> getRealizations() {
		return realizations;
	}
}
