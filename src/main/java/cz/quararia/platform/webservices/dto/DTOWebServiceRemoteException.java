/*
 * Holds a remote exception as a serialized string and restores it through the
 * WebServiceExceptionSerializer component obtained from UESComponentFactory.
 */
package cz.quararia.platform.webservices.dto;

import cz.quararia.platform.container.UESComponentFactory;
import cz.quararia.platform.container.annotations.XMLBindable;
import cz.quararia.platform.essentials.exception.UnexpectedRTException;
import cz.quararia.platform.webservices.WebServiceExceptionSerializer;

/**
 * Vzdalena vyjimka kterou vratila sluzba
 */
@XMLBindable
public class DTOWebServiceRemoteException {
    
    
    private String throwable;
    
    
    public void setThrowable(String aThrowable) {
        throwable = aThrowable;
    }
    
    
    public String getThrowable() {
        return throwable;
    }
    
    
    /**
     * Obnovi a vraci vzdalenou vyjimku.
     * 
     * @return Obnovena vyjimka.
     */
    public RuntimeException throwException() {
        // The restored exception is returned, not thrown, so the caller decides where to throw it.
        WebServiceExceptionSerializer serializer = UESComponentFactory.getComponent(WebServiceExceptionSerializer.class);
        Throwable restoredException = serializer.deserializeExeption(throwable, Throwable.class);
        if (restoredException instanceof RuntimeException) {
            return (RuntimeException)restoredException;
        }
        // A restored throwable that is not a RuntimeException becomes the cause of an
        // UnexpectedRTException, so the method can still return an unchecked type.
        return new UnexpectedRTException(
            UnexpectedRTException.E05101.M03,
            "The restored exception is not a RuntimeException.",
            (Exception)restoredException);
    }

}
