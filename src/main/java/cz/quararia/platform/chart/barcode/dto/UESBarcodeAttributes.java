package cz.quararia.platform.chart.barcode.dto;

import cz.quararia.platform.chart.dto.UESChartAttributes;
import cz.quararia.platform.container.annotations.XMLBindable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Attributes of a barcode.
 */
@XMLBindable
@XmlRootElement
public class UESBarcodeAttributes extends UESChartAttributes {

}
