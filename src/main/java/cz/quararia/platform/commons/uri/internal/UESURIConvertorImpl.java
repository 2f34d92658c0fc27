package cz.quararia.platform.commons.uri.internal;

import cz.quararia.platform.commons.uri.InvalidFormatRTException;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIBuilder;
import cz.quararia.platform.commons.uri.UESURIBuilderImpl;
import cz.quararia.platform.commons.uri.UESURIConvertor;
import cz.quararia.platform.commons.uri.UESURIHelper;
import cz.quararia.platform.commons.uri.UESURIPart;
import cz.quararia.platform.commons.uri.spi.UESURIConvertorPlugin;
import cz.quararia.platform.commons.uri.spi.UESURIConvertorProvider;
import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Convertor handing the canonical and normalized forms to the registered {@link UESURIConvertorPlugin} and the
 * canonization of the territory to the {@link UESURIConvertorProvider}.
 */
@UESComponent
public class UESURIConvertorImpl implements UESURIConvertor {

	/**
	 * The territory is canonized first, then the plugin makes the canonical form of the whole URI.
	 */
	@Override
	public UESURI getCanonicalURI(UESURI aUri) {
		// The provider and the plugin are looked up on every call, so whichever components the
		// container holds at that moment are used.
		UESURIConvertorProvider provider = UESComponentFactory.getComponent(UESURIConvertorProvider.class);
		return getPlugin().getCanonicalURI(provider.getCanonicalTerritoryURI(aUri));
	}

	/**
	 * A URI is canonical when it is written the same as its canonical form.
	 */
	@Override
	public boolean isCanonical(UESURI aUri) {
		try {
			// The forms are compared as strings. Only InvalidFormatRTException makes the answer
			// false; any other exception from the conversion propagates. A null URI throws
			// NullPointerException here.
			return aUri.toString().equals(getCanonicalURI(aUri).toString());
		} catch (InvalidFormatRTException e) {
			return false;
		}
	}

	/**
	 * Expressions have no context to be evaluated in here, so only an evaluated URI is returned.
	 */
	@Override
	public UESURI getEvaluatedURI(UESURI aUri) {
		if (!isEvaluated(aUri)) {
			throw new InvalidFormatRTException(InvalidFormatRTException.E05300.M13,
					"The given ''{0}'' cannot be evaluated because it uses unknown context.", aUri);
		}
		return aUri;
	}

	/**
	 * A URI is evaluated when none of its parts is an expression.
	 */
	@Override
	public boolean isEvaluated(UESURI aUri) {
		// A fresh builder is parsed per call, so no parsed state is shared between calls.
		UESURIBuilderImpl builder = (UESURIBuilderImpl) UESComponentFactory.getComponent(UESURIBuilder.class);
		builder.parseURI(aUri);
		for (UESURIPart part : builder.getUESURIPartList()) {
			// Any non-null expression counts, an empty string included.
			if (part.getExpression() != null) {
				return false;
			}
		}
		return true;
	}

	@Override
	public UESURI getNormalizedURI(UESURI aUri) {
		return getPlugin().getNormalizedURI(aUri);
	}

	/**
	 * A URI is normalized when it is evaluated and its territory and entity parts are given by their IDs.
	 */
	@Override
	public boolean isNormalized(UESURI aUri) {
		// The short-circuit skips isInvariable for a URI that is not evaluated.
		return isEvaluated(aUri) && UESURIHelper.isInvariable(aUri);
	}

	private UESURIConvertorPlugin getPlugin() {
		return UESComponentFactory.getComponent(UESURIConvertorPlugin.class);
	}
}
