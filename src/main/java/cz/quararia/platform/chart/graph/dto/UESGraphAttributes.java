package cz.quararia.platform.chart.graph.dto;

import cz.quararia.platform.chart.dto.UESChartAttributes;
import cz.quararia.platform.container.annotations.XMLBindable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Attributes of a graph.
 */
@XMLBindable
@XmlRootElement
public class UESGraphAttributes extends UESChartAttributes {

}
