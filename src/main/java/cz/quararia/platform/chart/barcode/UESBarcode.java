package cz.quararia.platform.chart.barcode;

import cz.quararia.platform.chart.barcode.dto.UESBarcodeAttributes;
import cz.quararia.platform.commons.lang.UESStreamHandler;
import cz.quararia.platform.container.annotations.UESComponent;

import java.util.Set;

/**
 * Implementations are container components, and each one declares the plot types it can render.
 */
@UESComponent
public interface UESBarcode {

	/**
	 * Method returns a set of attribute {@code plotType}s which barcode component supports.
	 * 
	 * @return set of supported types
	 */
	Set<String> getPlotTypes();

	/**
	 * Returns a stream handler of generated barcode image
	 *
	 * @param barcodeAttributes attributes used for barcode generation
	 * @return stream handler referring to barcode image
	 */
	UESStreamHandler getBarcode(UESBarcodeAttributes barcodeAttributes);

}
