/*
 * Client-side adapter that implements the registration-tool interface by forwarding each call to a
 * SOAP port proxy built from the injected web-service factory. Every forwarding method first calls
 * init, then invokes the port and converts failures in a fixed order: a remote fault becomes the
 * exception produced from its fault info, platform runtime exceptions pass through unchanged, and
 * any other runtime exception goes to the serializer. The configuration from setWscConfig is read
 * only when the port is first created, so changing it afterwards does not affect an existing port.
 */
package cz.quararia.platform.security.authn.yubikey.wsc;

import cz.quararia.platform.container.annotations.ComponentName;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.essentials.exception.UnsupportedOperationRTException;
import cz.quararia.platform.security.authn.yubikey.UESYubikeyRegistrationTool;
import cz.quararia.platform.security.authn.yubikey.wsc.jaxws.uesyubikeyregistrationtool.WSPUESYubikeyRegistrationTool;
import cz.quararia.platform.security.authn.yubikey.wsc.jaxws.uesyubikeyregistrationtool.WebServiceRemoteException;
import cz.quararia.platform.webservices.HTTPWebServiceFactory;
import cz.quararia.platform.webservices.WSCConfig;
import cz.quararia.platform.webservices.WSHandlerExceptionSerializer;

import javax.inject.Inject;

@UESComponent("ues-platform-security-authn-UESYubikeyRegistrationToolWSCAdapter")
public class WSCUESYubikeyRegistrationTool implements UESYubikeyRegistrationTool {

   @ComponentName
   private String adapterName;
   @Inject
   private HTTPWebServiceFactory fac;
   @Inject
   private WSHandlerExceptionSerializer wshes;

   private WSPUESYubikeyRegistrationTool port;

   private WSCConfig wscConfig;

   public void setWscConfig(WSCConfig wscConfig) {
      this.wscConfig = wscConfig;
   }

   /**
    * Creates the port only while it is still null; later calls reuse it, so the adapter name and
    * configuration present at the first call stay bound to the port.
    */
   public void init() {
      if (port == null) {
         port = fac.getPort(WSPUESYubikeyRegistrationTool.class, adapterName,
               wscConfig);
      }
   }

   @Override
   public boolean isYubikeyRegistered(String token) {
      init();
      try {
         return port.isYubikeyRegistered(token);
      } catch (WebServiceRemoteException e) {
         // The checked remote exception is not passed to callers; the exception produced from its
         // fault detail is thrown instead.
         throw e.getFaultInfo().throwException();
      } catch (UESRuntimeException e) {
         // This clause comes before the RuntimeException clause so platform exceptions are
         // rethrown as they are instead of going through the serializer.
         throw e;
      } catch (RuntimeException e) {
         // Any other unchecked failure from the proxy is passed to the serializer, and whatever it
         // returns is thrown.
         throw wshes.deserializeException(e);
      }
   }

   @Override
   public boolean isYubikeyActivated(String token) {
      init();
      try {
         return port.isYubikeyActivated(token);
      } catch (WebServiceRemoteException e) {
         throw e.getFaultInfo().throwException();
      } catch (UESRuntimeException e) {
         throw e;
      } catch (RuntimeException e) {
         throw wshes.deserializeException(e);
      }
   }

   @Override
   public void registerYubikey(String publicId, String privateId, String secretKey) {
      init();
      try {
         port.registerYubikey(publicId, privateId, secretKey);
      } catch (WebServiceRemoteException e) {
         throw e.getFaultInfo().throwException();
      } catch (UESRuntimeException e) {
         throw e;
      } catch (RuntimeException e) {
         throw wshes.deserializeException(e);
      }
   }

   @Override
   public String activateYubikey(String token) {
      // The client never forwards this call; the token is ignored and an unsupported-operation
      // exception is always thrown.
      throw new UnsupportedOperationRTException(UnsupportedOperationRTException.E05103.M00,
            "Method not supported on client.");
   }

}
