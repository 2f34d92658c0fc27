/*
 * Date query attribute: parses ISO 8601 text in XML Schema form into a Date, allows equality and
 * ordering comparisons, and requires string syntax.
 */
package cz.quararia.platform.commons.query.attribute.spi;

import cz.quararia.platform.commons.query.UESQueryRTException;
import cz.quararia.platform.commons.query.ast.WhereAttributeOperator;
import cz.quararia.platform.commons.query.attribute.QueryAttributeSyntaxType;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import org.apache.commons.lang.ArrayUtils;

public class QueryDateAttribute extends QueryAbstractAttribute<Date>{

	private static Set<WhereAttributeOperator> supportedBasicOperators = new HashSet<WhereAttributeOperator>();
	
	static {
		// Equality plus the four ordering comparisons; no special operators are supported, so this
		// is the full allowed set.
		supportedBasicOperators.add(WhereAttributeOperator.EQUAL);
		supportedBasicOperators.add(WhereAttributeOperator.LESS);
		supportedBasicOperators.add(WhereAttributeOperator.LESS_OR_EQUAL);
		supportedBasicOperators.add(WhereAttributeOperator.MORE);
		supportedBasicOperators.add(WhereAttributeOperator.MORE_OR_EQUAL);
	}
	
	public QueryDateAttribute (String name) {
		this.setName(name);
	}
	
	@Override
	public Date getValue(String iso8601Date, WhereAttributeOperator operator) {
		try {
			// A new DatatypeFactory is made per call; a plain date or a dateTime with time zone
			// parses, while malformed text throws IllegalArgumentException.
			Date result = DatatypeFactory.newInstance().newXMLGregorianCalendar(iso8601Date).toGregorianCalendar().getTime();
			Calendar cal = Calendar.getInstance();
			cal.setTime(result);
			// Years outside 1000 to 9999 are rejected, as read by a default Calendar, e.g. year
			// 10000 or 999.
			if (cal.get(Calendar.YEAR) > 9999 || cal.get(Calendar.YEAR) < 1000)
				throw new IllegalArgumentException("The year has to be entered as a 4 digit number.");
			
			return result;
		} catch (DatatypeConfigurationException e) {
			//this should never happen, but just in case, catch it and rethrow in compatible way
			throw new UESQueryRTException(UESQueryRTException.E053B0.M00, UESQueryRTException.E053B0.M00.getMessage(), e, new Object[]{});
		} catch (IllegalArgumentException e) {
			// Catches both parser errors and the year check above, reporting either as M06 with
			// the original text.
			throw new UESQueryRTException(UESQueryRTException.E053B0.M06, UESQueryRTException.E053B0.M06.getMessage(), e, new Object[] { iso8601Date }); 
		}
	}

	@Override
	public void checkOperatorUsability(WhereAttributeOperator operator) {
		Set<WhereAttributeOperator> allSuppOps = getAllSupportedOperators();
		// Failure reports M18 with the allowed operators.
		if (!allSuppOps.contains(operator))
			throw new UESQueryRTException(UESQueryRTException.E053B0.M18, UESQueryRTException.E053B0.M18.getMessage(), 
					new Object[] { ArrayUtils.toString(allSuppOps) });		
	}

	@Override
	public void checkSyntaxType(QueryAttributeSyntaxType syntaxType) {
		// Only STRING syntax is accepted; anything else fails with M25.
		if (!QueryAttributeSyntaxType.STRING.equals(syntaxType))
			throw new UESQueryRTException(UESQueryRTException.E053B0.M25, UESQueryRTException.E053B0.M25.getMessage(), 
					new Object[] {QueryAttributeSyntaxType.STRING } );
	}

	@Override
	protected Set<WhereAttributeOperator> getSupportedBasicOperators() {
			return supportedBasicOperators;
	}

	@Override
	protected Set<WhereAttributeOperator> getSupportedSpecialOperators() {
		return null;
	}
}
