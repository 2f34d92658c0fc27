/*
 * Holds two string constants that name graph plot types, GRAPH and LINE.
 */
package cz.quararia.platform.chart.graph;

public interface UESGraphPlotType {

	String GRAPH = "GRAPH";

	String LINE = "LINE";
}
