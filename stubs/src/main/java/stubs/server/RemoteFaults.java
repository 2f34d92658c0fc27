package stubs.server;

import cz.quararia.platform.webservices.WebServiceRemoteException;
import cz.quararia.platform.webservices.dto.DTOWebServiceRemoteException;

/**
 * Stand-in part: makes the fault detail the platform server sends for an exception, serialized by
 * the platform's own {@link WebServiceRemoteException}. Each service throws it in the
 * {@code WebServiceRemoteException} of its jaxws package.
 */
final class RemoteFaults {

	private RemoteFaults() {
	}

	static DTOWebServiceRemoteException detail(Exception aException) {
		DTOWebServiceRemoteException detail = new DTOWebServiceRemoteException();
		detail.setThrowable(new WebServiceRemoteException(aException).getThrowable());
		return detail;
	}
}
