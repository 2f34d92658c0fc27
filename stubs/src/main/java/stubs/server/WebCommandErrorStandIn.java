package stubs.server;

import cz.quararia.platform.command.internal.ExceptionMessageProvider;
import cz.quararia.platform.essentials.exception.ErrorCode;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.essentials.message.Message;
import cz.quararia.platform.webcmd.UESErrorMessage;
import cz.quararia.platform.webcmd.UESErrorResponse;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.activation.DataSource;
import javax.annotation.Resource;
import javax.mail.util.ByteArrayDataSource;
import javax.xml.bind.JAXBContext;
import javax.xml.ws.BindingType;
import javax.xml.ws.Provider;
import javax.xml.ws.Service;
import javax.xml.ws.ServiceMode;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.WebServiceProvider;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.http.HTTPBinding;

/**
 * Stand-in for a web command of the platform server that fails: answers every request with the
 * error response the server sends for the exception the query names, so that the client's
 * {@code WebCommandClientErrorHandlerFilter} can be run against it.
 * <p>
 * Query: {@code exception} (class of a platform exception), {@code code} (its error code as
 * {@code <enum class>.<constant>}), {@code message} (text with {0}-style placeholders) and any
 * number of {@code param}. The exception is created with the platform's constructor
 * {@code (code, message, cause, parameters)}; the status comes from its
 * {@code @HttpStatusCodeMapping}, the body is a {@link UESErrorResponse} in XML marked by the
 * header {@code X-UES-ERROR}. A request without {@code code} gets a plain-text 400 without the
 * header.
 */
@WebServiceProvider
@ServiceMode(Service.Mode.MESSAGE)
@BindingType(HTTPBinding.HTTP_BINDING)
public class WebCommandErrorStandIn implements Provider<DataSource> {

	@Resource
	private WebServiceContext context;

	@Override
	public DataSource invoke(DataSource aRequest) {
		MessageContext mc = context.getMessageContext();
		Map<String, List<String>> query = parseQuery((String) mc.get(MessageContext.QUERY_STRING));
		try {
			if (!query.containsKey("code")) {
				mc.put(MessageContext.HTTP_RESPONSE_CODE, 400);
				return new ByteArrayDataSource("No error code requested.", "text/plain");
			}
			UESRuntimeException error = createException(query);
			mc.put(MessageContext.HTTP_RESPONSE_CODE, ExceptionMessageProvider.getStatusCode(error));
			mc.put(MessageContext.HTTP_RESPONSE_HEADERS, Collections.singletonMap("X-UES-ERROR", Collections.singletonList("true")));
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			JAXBContext.newInstance(UESErrorResponse.class).createMarshaller().marshal(toResponse(error), body);
			return new ByteArrayDataSource(body.toByteArray(), "application/xml");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static UESRuntimeException createException(Map<String, List<String>> aQuery) throws Exception {
		String code = aQuery.get("code").get(0);
		int dot = code.lastIndexOf('.');
		Class codeClass = Class.forName(code.substring(0, dot));
		Enum errorCode = Enum.valueOf(codeClass, code.substring(dot + 1));
		Class<?> excClass = Class.forName(aQuery.get("exception").get(0));
		List<String> params = aQuery.containsKey("param") ? aQuery.get("param") : Collections.<String>emptyList();
		return (UESRuntimeException) excClass.getConstructor(codeClass, String.class, Exception.class, Object[].class)
				.newInstance(errorCode, aQuery.get("message").get(0), null, params.toArray());
	}

	private static UESErrorResponse toResponse(UESRuntimeException aError) {
		UESErrorResponse resp = new UESErrorResponse();
		resp.setId(aError.getID().toString());
		resp.setExceptionClass(aError.getClass().getName());
		ErrorCode code = aError.getErrorCode();
		resp.setErrorCodeClass(code.getClass().getName());
		resp.setErrorCode(((Enum<?>) code).name());
		List<UESErrorMessage> messages = new ArrayList<UESErrorMessage>();
		for (Message msg : aError.getMessages()) {
			UESErrorMessage em = new UESErrorMessage();
			em.setErrorCodeClass(msg.getCode().getClass().getName());
			em.setErrorCode(((Enum<?>) msg.getCode()).name());
			em.setLocalizedMessage(msg.getMessage());
			List<String> params = new ArrayList<String>();
			for (Object p : msg.getParameters()) {
				params.add(String.valueOf(p));
			}
			em.setParameters(params);
			messages.add(em);
		}
		resp.setErrorMessages(messages);
		return resp;
	}

	private static Map<String, List<String>> parseQuery(String aQuery) {
		Map<String, List<String>> result = new HashMap<String, List<String>>();
		if (aQuery != null) {
			for (String pair : aQuery.split("&")) {
				int eq = pair.indexOf('=');
				String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
				String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
				result.computeIfAbsent(name, k -> new ArrayList<String>()).add(value);
			}
		}
		return result;
	}
}
