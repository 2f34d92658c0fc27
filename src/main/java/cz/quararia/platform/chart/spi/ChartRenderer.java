package cz.quararia.platform.chart.spi;

import cz.quararia.platform.chart.dto.UESChartAttributes;
import cz.quararia.platform.container.annotations.UESComponent;

import java.io.OutputStream;
import java.util.Set;

/**
 * Implementations are collected by RendererKit, which maps each plot type to one renderer.
 */
@UESComponent
public interface ChartRenderer {

	/**
	 * Return set of plot types which are supported by given renderer.
	 * Should be always unmodifiable set.
	 * @return
	 */
	public Set<String> getPlotTypes();
	
	/**
	 * Render data for UESChart object in given {attributes} into given output stream
	 * @param attributes
	 * @param output
	 */
	public void render(UESChartAttributes attributes, OutputStream output);
	
}
