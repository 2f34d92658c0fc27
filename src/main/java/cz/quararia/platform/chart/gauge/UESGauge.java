package cz.quararia.platform.chart.gauge;

import cz.quararia.platform.chart.gauge.dto.UESGaugeAttributes;
import cz.quararia.platform.commons.lang.UESStreamHandler;
import cz.quararia.platform.container.annotations.UESComponent;

import java.util.Set;

/**
 * Implementations are container components, and each one declares the plot types it can render.
 */
@UESComponent
public interface UESGauge {

	/**
	 * Method returns a set of attribute {@code plotType}s which gauge component supports.
	 * @return set of supported types
	 */
	Set<String> getPlotTypes();

	/**
	 * Returns a stream handler of generated gauge image
	 * @param gaugeAttributes attributes used for gauge generation
	 * @return stream handler referring to gauge image
	 */
	UESStreamHandler getGauge(UESGaugeAttributes gaugeAttributes);

}
