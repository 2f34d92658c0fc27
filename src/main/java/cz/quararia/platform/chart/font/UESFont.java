package cz.quararia.platform.chart.font;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.util.HashMap;
import java.util.Map;

/**
 * Resolves the default system SansSerif font to be used with the charts.
 */
public final class UESFont {

	/**
	 * SansSerif fonts already installed on some machines and found to mostly
	 * mirror Arial metric and appearance. Listed from most varied to most common
	 * i.e. to preferred.
	 */
	private static final String[] SANS_SERIF_FONT_NAMES = new String[] { "Helvetica Neue", "Nimbus Sans L", "Arial",
			"Helvetica", "SansSerif" };

	/**
	 * Default font size.
	 */
	private static final float DEFAULT_FONT_SIZE = 10f;

	/**
	 * Resolved the system SansSerif font.
	 */
	private static Font sansSerif;

	private UESFont() {
	}

	/**
	 * Returns the default system font.
	 */
	public static Font getDefault() {
		return getSansSerif();
	}

	/**
	 * Returns the default system SansSerif font.
	 */
	public static Font getSansSerif() {
		// The lookup runs once and the result is cached; it is unsynchronized, so concurrent first
		// calls may each scan the fonts, which is harmless. If nothing matches, it stays null and
		// the scan repeats on every call.
		if (sansSerif == null) {
			Map<String, Font> fonts = getAvailableFonts();
			// There is no break, so the last match in the list wins. For example, with both Arial
			// and SansSerif present, the result is SansSerif.
			for (int i = 0; i < SANS_SERIF_FONT_NAMES.length; i++) {
				String requestedFontName = SANS_SERIF_FONT_NAMES[i];
				Font candidate = fonts.get(requestedFontName);
				if (candidate != null) {
					sansSerif = getProperlySizedFont(candidate);
				}
			}
		}
		return sansSerif;
	}

	/**
	 * Sets the decided default font size to the provided font instance.
	 */
	private static Font getProperlySizedFont(Font f) {
		if (f == null) {
			return null;
		}
		// The plain style at 10 points is used for every chart.
		return f.deriveFont(Font.PLAIN, DEFAULT_FONT_SIZE);
	}

	/**
	 * Retrieves all available fonts.
	 */
	private static Map<String, Font> getAvailableFonts() {
		Font[] allFonts = GraphicsEnvironment.getLocalGraphicsEnvironment().getAllFonts();
		// Sized for two keys per font: the face name and the family name.
		Map<String, Font> availableFonts = new HashMap<>(allFonts.length * 2);
		for (int i = 0; i < allFonts.length; i++) {
			Font font = allFonts[i];
			availableFonts.put(font.getFontName(), font);
			// A family name overwrites any earlier entry under the same key, so the last font of a
			// family is kept.
			availableFonts.put(font.getFamily(), font);
		}
		return availableFonts;
	}

}
