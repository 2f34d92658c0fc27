package cz.quararia.platform.webservices.jaxb;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.bind.DatatypeConverter;

/**
 * A JAXB adapter when using custom java.util.Date. The JAXB handles
 * it as {@link String}
 * 
 */
public final class DateAdapter {
	
	private DateAdapter() {
		// Private constructor so that java docs doesn't display the default public one
	}
	  
	/**
	 * Parses an xs:date lexical value; a zone offset in the text, if present, is honoured,
	 * otherwise the default zone applies.
	 */
	public static Date parseDate(final String aValue) {
      
		return DatatypeConverter.parseDate(aValue).getTime();
		
    }

    public static String printDate(final Date aValue) {
      
    	// The calendar takes the default time zone, so the printed date and offset follow the JVM
    	// zone.
    	Calendar cal = new GregorianCalendar();
    	cal.setTime(aValue);
    	
		return DatatypeConverter.printDate(cal);

    }
    

}
