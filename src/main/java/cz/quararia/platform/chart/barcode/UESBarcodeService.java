package cz.quararia.platform.chart.barcode;

import cz.quararia.platform.container.annotations.UESComponent;

import java.io.OutputStream;

@UESComponent
public interface UESBarcodeService {

	/**
	 * Encodes barcode and stores the encoded image to {@code output}
	 * stream.
	 * 
	 * @param content
	 *            to encode
	 * @param format
	 *            type of barcode e.g. QR_CODE
	 * @param output
	 *            to store bytes of image to
	 * @param width
	 *            of image
	 * @param height
	 *            of image
	 * @throws UESBarcodeRTException
	 */
	void encode(String content, BarcodeType format, OutputStream output, int width, int height) throws UESBarcodeRTException;

	/**
	 * Enumeration of barcode types
	 */
	public enum BarcodeType {

		/**
		 * The only barcode type; it pairs with the QRCODE plot type.
		 */
		QR_CODE
	}

}
