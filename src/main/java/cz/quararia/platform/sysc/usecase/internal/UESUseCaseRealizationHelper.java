package cz.quararia.platform.sysc.usecase.internal;

/**
 * Holds only static helpers; the private constructor keeps it from being instantiated.
 */
public final class UESUseCaseRealizationHelper {

	/**
	 * Separator of UseCaseRealization code used to separate component and operation names
	 */
	private static final String SEPARATOR = ".";

	private UESUseCaseRealizationHelper() {
	}

	/**
	 * Creates a unique code of the realization manages by the System Core Sub-system. It consists of component and operation names
	 * 
	 * @param component component for use case realization
	 * @param operation operation for use case realization
	 * @return unique code of the use case realization
	 */
	public static String createCode(final String component, final String operation) {
		// A null component or operation becomes an empty part, so the result is never null:
		// createCode(null, "run") gives ".run" and createCode(null, null) gives ".".
		String componentData = component != null ? component : "";
		String operationData = operation != null ? operation : "";
		return new StringBuilder(componentData).append(SEPARATOR).append(operationData).toString();
	}

}
