package cz.quararia.platform.appl.dto.adapter;

import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Maps ISO-8601 strings to Date and back; null maps to null in both directions, and an empty
 * string also unmarshals to null.
 */
public class UESUseCaseLogDateAdapter extends XmlAdapter<String, Date> {

    private final DateTimeFormatter ISO_DATE = ISODateTimeFormat.dateTimeParser();

    public Date unmarshal(String v) throws Exception {
        // An empty string counts as a missing value, so it yields null instead of a parse error.
        if (v != null && !v.isEmpty()) {
            return ISO_DATE.parseDateTime(v).toDate();
        }
        return null;
    }

    /**
     * Converts the value of type
     * using a custom logic.
     *
     * @param value Java representation of the type to converted
     * @return XML representation of the specified value.
     * @throws Exception if unable to perform the conversion.
     */
    @Override
    public String marshal(Date value) throws Exception {
        if (value == null) {
            return null;
        }
        // toString prints ISO-8601 with milliseconds and the default zone's offset, which the
        // parser above reads back.
        DateTime dateTime = new DateTime(value);
        return dateTime.toString();
    }
}
