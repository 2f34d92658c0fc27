/*
 * Describes an HTTP status by its numeric code, family and reason phrase.
 */
package cz.quararia.platform.webcmd;

public interface HttpStatusType {

    public int getStatusCode();

    public HttpErrorStatus.Family getFamily();

    public String getReasonPhrase();

}
