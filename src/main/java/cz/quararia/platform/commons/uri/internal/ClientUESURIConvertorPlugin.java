/*
 * Builds a client-side canonical UESURI by reparsing the given URI through a builder component.
 * The builder drops the first part, reduces every remaining part to its id, and reassembles the
 * result. The first surviving part becomes the territory, the last becomes the use case, and any
 * parts between them become entity parts. Action and fragment are copied, while authority id and
 * code are cleared. Normalization always throws.
 */
package cz.quararia.platform.commons.uri.internal;

import cz.quararia.platform.commons.uri.InvalidFormatRTException;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIBuilder;
import cz.quararia.platform.commons.uri.UESURIBuilderImpl;
import cz.quararia.platform.commons.uri.UESURIPart;
import cz.quararia.platform.commons.uri.spi.UESURIConvertorPlugin;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.UESComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * ClientUESURIConvertorPlugin is the implementation of the plugin for the player side.
 * It does not support normalization.
 * 
 */
@UESComponent
public class ClientUESURIConvertorPlugin implements UESURIConvertorPlugin {

	/**
	 * Cuts off the first part of the URI and keeps only the ids of the remaining parts.
	 */
	@Override
	public UESURI getCanonicalURI(UESURI uri) {
		if (uri == null)
			return null;
		UESURIBuilderImpl builder = (UESURIBuilderImpl) UESComponentFactory.getComponent(UESURIBuilder.class);
		builder.parseURI(uri);
		List<UESURIPart> resultList = new ArrayList<UESURIPart>();
		List<UESURIPart> partList = builder.getUESURIPartList();
		// Removes the first part from the list the builder returns before the remaining parts are
		// copied.
		partList.remove(0);
		for (UESURIPart part : partList) {
			if (part.isDefined()) {
				// Only defined parts must carry an id; undefined parts are copied with whatever id
				// they hold, which may be null.
				if ((part.getId() == null) || (part.getId().isEmpty())) {
					throw new InvalidFormatRTException(InvalidFormatRTException.E05300.M12,
							"Client side canonization is not supported for UESURI ({0}), because there is missing ID.",
							uri);
				}
			}
			resultList.add(builder.createUESURIPart(part.getId(), null, null));
		}

		builder.setAuthorityId(null).setAuthorityCode(null);
		// At least two parts must remain after the first is dropped, or removing from the empty
		// list throws IndexOutOfBoundsException. For example, parts [A, T, E1, E2, U] give
		// territory T, use case U and entities [E1, E2].
		builder.setTerritoryPart(resultList.remove(0));
		builder.setUseCasePart(resultList.remove(resultList.size() - 1));
		builder.setAction(uri.getAction());
		builder.setEntityPartList(resultList);
		builder.setFragment(uri.getFragment());

		return builder.toUESURI();
	}

	public UESURI getNormalizedURI(UESURI aUri) {
		throw new InvalidFormatRTException(InvalidFormatRTException.E05300.M13,
				"Client side normalization is not supported");
	}


}
