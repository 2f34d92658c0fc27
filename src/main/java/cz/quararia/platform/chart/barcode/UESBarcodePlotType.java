package cz.quararia.platform.chart.barcode;

/**
 * Enumeration of barcode plot types. Currently this chart component only supports one type.
 */
public interface UESBarcodePlotType {

	/**
	 * Plot which builds 2D QR code
	 */
	String QRCODE = "QRCODE";

}
