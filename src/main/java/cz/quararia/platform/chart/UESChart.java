package cz.quararia.platform.chart;

import cz.quararia.platform.chart.dto.UESChartAttributes;
import cz.quararia.platform.commons.lang.UESStreamHandler;
import cz.quararia.platform.container.annotations.UESComponent;

import java.util.Set;

/**
 * Implementations are container components, and each one declares the plot types it can render.
 */
@UESComponent
public interface UESChart {

	/**
	 * Method returns a set of attribute {@code plotType}s which chart component supports. 
	 * @return set of supported types
	 */
	Set<String> getPlotTypes();

	/**
	 * Returns a stream handler of generated chart image
	 * @param chartAttributes attributes used for chart generation
	 * @return stream handler referring to chart image
	 */
	UESStreamHandler getChart(UESChartAttributes chartAttributes);

}
