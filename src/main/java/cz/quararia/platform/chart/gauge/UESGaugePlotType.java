package cz.quararia.platform.chart.gauge;

/**
 * Enumeration of gauge plot types.
 */
public interface UESGaugePlotType {

	/**
	 * Gauge as KPI indicator.
	 */
	String GAUGE = "GAUGE";
	
	/**
	 * Plot used for thermometer rendering
	 */
	String GAUGE_THERMOMETER = "GAUGE_THERMOMETER";
	
	/**
	 * Plot used for dial rendering
	 */
	String GAUGE_DIAL = "GAUGE_DIAL";

	/**
	 * Plot used for meter rendering
	 */
	String GAUGE_METER = "GAUGE_METER";	

}
