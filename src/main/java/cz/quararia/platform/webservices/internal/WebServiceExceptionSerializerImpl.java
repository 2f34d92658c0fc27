/*
 * Turns exceptions into XML with XStream and back again, so that an exception thrown on one side
 * can be rebuilt on the other. Before parsing, the XML is rewritten as text: classes that cannot
 * be loaded here become SubstituteRTException or the string "N/A", unknown enum codes become
 * E05100.MNA, and elements that cannot be resolved are removed. The customized mapper then sends
 * leftover unknown fields into SubstituteRTException. `init` must run before either public method,
 * because it creates the shared serializer.
 */
package cz.quararia.platform.webservices.internal;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.XmlFriendlyNameCoder;
import com.thoughtworks.xstream.mapper.CannotResolveClassException;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import cz.quararia.platform.commons.lang.UESStreamHandler;
import cz.quararia.platform.commons.logging.UESLogger;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.essentials.exception.UESRuntimeException;
import cz.quararia.platform.essentials.message.Message;
import cz.quararia.platform.essentials.reflection.ClassHelper;
import cz.quararia.platform.webservices.SubstituteRTException;
import cz.quararia.platform.webservices.WebServiceExceptionSerializer;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.PostConstruct;

@UESComponent
public class WebServiceExceptionSerializerImpl implements WebServiceExceptionSerializer {

	/** Decodes element names as the default XStream writes them, e.g. "_-" back to "$". */
	private static final XmlFriendlyNameCoder NAME_CODER = new XmlFriendlyNameCoder();

	/**
	 * Created only in init, so it stays null until the container has called init.
	 */
	private XStream serializer;

	private UESLogger log;

	@PostConstruct
	public void init() {
		serializer = new XStream() {
			@Override
			protected MapperWrapper wrapMapper(MapperWrapper next) {
				return new MapperWrapper(next) {

					// For SubstituteRTException and its subclasses, an element that names no field
					// in the class chain is redirected instead of failing the parse: "detail" goes
					// to cause, and any other name (e.g. "someField") goes to orphanAttributes,
					// the implicit collection registered below.
					public String realMember(Class type, String serialized) {
						String old = super.realMember(type, serialized);
						if (SubstituteRTException.class.isAssignableFrom(type) && !fieldDefinedInClass(old, type)) {
							if (old.equals("detail")) {
								return "cause";
							} else {
								return "orphanAttributes";
							}
						}
						return old;
					}

					// Controls which members are written or read. Members named dataHandler on
					// UESStreamHandler types are skipped. A member attributed to Object is kept
					// only if its name resolves to a class, other than an "object" element
					// resolving to Object itself. A name that cannot be resolved is dropped rather
					// than thrown.
					public boolean shouldSerializeMember(Class definedIn, String fieldName) {
						try {
							if (UESStreamHandler.class.isAssignableFrom(definedIn)
									&& fieldName.equals("dataHandler"))
								return false;
							if (definedIn == Object.class) {
								Class<?> realClass = realClass(fieldName);
								return realClass != null
										&& !(fieldName.equals("object") && realClass == Object.class);
							}
							return true;
						} catch (CannotResolveClassException cnrce) {
							return false;
						}
					}

					// Checks declared fields of the type and then each superclass in turn; it
					// returns false once the chain passes Object.
					private boolean fieldDefinedInClass(String fieldName, Class<?> type) {
						for (Field field : type.getDeclaredFields()) {
							if (field.getName().equals(fieldName)) {
								return true;
							}
						}
						Class<?> superType = type.getSuperclass();
						if (superType != null) {
							return fieldDefinedInClass(fieldName, superType);
						}
						return false;
					}

				};
			}
		};
		// Lets values redirected to orphanAttributes appear as bare elements without a wrapping
		// collection element.
		serializer.addImplicitCollection(SubstituteRTException.class, "orphanAttributes");
		// XStream's allow-list admits exceptions and enums (the error codes); the messages and their parameters
		// (e.g. UESURI, DTOs) are the project's own types
		serializer.allowTypesByWildcard(new String[] { "cz.quararia.platform.**" });
	}

	@Override
	public String serializeException(Throwable exception, boolean includeStackTrace) {
		String se = null;
		se = serializer.toXML(exception);
		if (!includeStackTrace) {
			// Without DOTALL the regex matches within a single line, so it catches each open or
			// close stackTrace tag that sits on its own line. Even-indexed parts lie outside
			// traces and odd-indexed parts are trace bodies. For example,
			// "A<stackTrace>T</stackTrace>B" splits into A, T, B and is rebuilt as A, the
			// placeholder, B.
			String[] parts = se.split("<.*stackTrace>");
			StringBuffer buf = new StringBuffer();
			for (int i = 0; i < parts.length; i++) {
				if (i % 2 == 0) {
					buf.append(parts[i]);
				} else {
					buf.append("<stackTrace><trace>...(...)</trace></stackTrace>");
				}
			}
			se = buf.toString();
		}
		return se;
	}

	@Override
	public <T extends Throwable> T deserializeExeption(String exception, Class<T> exceptionClass) {
		// Input without both "</" and ">" is not treated as XML, and the method returns null.
		if (exception.contains("</") && exception.contains(">")) {
			String originalException = exception;
			try {
				exception = replaceUnavailableClasses(exception);
				return (T) serializer.fromXML(exception);
			} catch (Exception e) {
				SubstituteRTException ex = new SubstituteRTException("Exception deserialization problem");
				String message = "There was an exception on the server side which cannot be interpreted on the client side. "
						+ "The real cause of problem can be found in the server logs or by analyzing the serialized exception data. "
						+ "You may also send these serialized data as a request for future exception handling improvements.";
				ex.addMessages(new Message[] { Message.getInstance(SubstituteRTException.E05801.M00, message
						+ ". In case this message is not complete, it should be available in the log file on path <%ues-home%>/logs/ues-cmd.log:"
						+ "{0}{1}", new Object[] { System.getProperty("line.separator"), originalException }) });
				log.error(message + ":{0}{1}", e, new Object[] { System.getProperty("line.separator"),
						originalException });
				return (T) ex;
			}
		}
		return null;
	}

	private String replaceUnavailableClasses(String exception) {
		String replaced = new String(exception);
		// Assumes the string begins directly with a root tag that has no attributes, so characters
		// 1 up to the first ">" give its class name.
		String exClassName = exception.substring(1, exception.indexOf(">"));
		if (ClassHelper.getClass(exClassName) == null) {
			replaced = replaced.replace("<" + exClassName + ">", "<" + SubstituteRTException.class.getName()
					+ "><originalException>" + exClassName + "</originalException>");
			replaced = replaced.replace("</" + exClassName + ">", "</"
					+ SubstituteRTException.class.getName() + ">");
		}
		exception = replaced;

		int idxA = 0;
		int idxB = 0;
		// 14 is the length of `<cause class="`. The search runs over the unchanged copy while
		// `replaced` collects the edits, and idxB moves past each attribute so every occurrence is
		// visited once. The same pattern repeats for detail and target, where 15 is the prefix
		// length.
		while ((idxA = exception.indexOf("<cause class=\"", idxB)) > -1) {
			idxB = exception.indexOf("\"", idxA + 14);
			exClassName = exception.substring(idxA + 14, idxB);
			if (ClassHelper.getClass(exClassName) == null) {
				replaced = replaced.replace("<cause class=\"" + exClassName + "\">", "<cause class=\""
						+ SubstituteRTException.class.getName() + "\"><originalException>" + exClassName
						+ "</originalException>");
			}
		}
		exception = replaced;

		idxA = 0;
		idxB = 0;
		while ((idxA = exception.indexOf("<detail class=\"", idxB)) > -1) {
			idxB = exception.indexOf("\"", idxA + 15);
			exClassName = exception.substring(idxA + 15, idxB);
			if (ClassHelper.getClass(exClassName) == null) {
				replaced = replaced.replace("<detail class=\"" + exClassName + "\">", "<detail class=\""
						+ SubstituteRTException.class.getName() + "\"><originalException>" + exClassName
						+ "</originalException>");
			}
		}
		exception = replaced;

		idxA = 0;
		idxB = 0;
		while ((idxA = exception.indexOf("<target class=\"", idxB)) > -1) {
			idxB = exception.indexOf("\"", idxA + 15);
			exClassName = exception.substring(idxA + 15, idxB);
			if (ClassHelper.getClass(exClassName) == null) {
				replaced = replaced.replace("<target class=\"" + exClassName + "\">", "<target class=\""
						+ SubstituteRTException.class.getName() + "\"><originalException>" + exClassName
						+ "</originalException>");
			}
		}
		exception = replaced;

		idxA = 0;
		idxB = 0;
		// 18 is the length of `<errorCode class="`. For `<errorCode class="a.B">X1</errorCode>`
		// the code text is `a.B">X1`, giving enumName a.B and enumValue X1. If the class or the
		// constant is unknown, the pair becomes E05100.MNA.
		while ((idxA = exception.indexOf("<errorCode class=\"", idxB)) > -1) {
			idxB = exception.indexOf("</errorCode>", idxA + 18);
			String code = exception.substring(idxA + 18, idxB);
			String enumName = code.substring(0, code.indexOf("\""));
			String enumValue = code.substring((code.indexOf(">") + 1));
			if (!isEnumValid(enumName, enumValue)) {
				replaced = replaced.replace(
						"<errorCode class=\"" + enumName + "\">" + enumValue,
						"<errorCode class=\"" + UESRuntimeException.E05100.class.getName() + "\">"
								+ UESRuntimeException.E05100.MNA);
			}
		}
		exception = replaced;

		idxA = 0;
		idxB = 0;
		// Same as errorCode, with a 13-character prefix.
		while ((idxA = exception.indexOf("<code class=\"", idxB)) > -1) {
			idxB = exception.indexOf("</code>", idxA + 13);
			String code = exception.substring(idxA + 13, idxB);
			String enumName = code.substring(0, code.indexOf("\""));
			String enumValue = code.substring((code.indexOf(">") + 1));
			if (!isEnumValid(enumName, enumValue)) {
				replaced = replaced.replace(
						"<code class=\"" + enumName + "\">" + enumValue,
						"<code class=\"" + UESRuntimeException.E05100.class.getName() + "\">"
								+ UESRuntimeException.E05100.MNA);
			}
		}
		exception = replaced;

		idxA = 0;
		idxB = 0;
		String startTag = "<dynamic-proxy>";
		// The first substring stops before the first end tag, so the inner loop extends it one end
		// tag at a time until start and end counts match. Nested proxies are therefore swallowed
		// whole and replaced by an "N/A" string.
		while ((idxA = exception.indexOf(startTag, idxB)) > -1) {
			String endTag = "</dynamic-proxy>";
			idxB = exception.indexOf(endTag, idxA);
			String replace = exception.substring(idxA, idxB);
			while (!matchTags(replace, startTag, endTag)) {
				idxB = exception.indexOf(endTag, idxB) + endTag.length();
				replace = exception.substring(idxA, idxB);
			}
			replaced = replaced.replace(replace, "<java.lang.String>N/A</java.lang.String>");
		}

		// Each prefix is handled separately. Elements named by a class under that prefix that is
		// not loadable are replaced.
		replaced = replaceParamClasses(replaced, "cz.quararia.");
		replaced = replaceParamClasses(replaced, "cz.unicorn.");
		replaced = replaceParamClasses(replaced, "com.");
		replaced = replaceParamClasses(replaced, "org.");
		replaced = replaceParamClasses(replaced, "javax.");

		exception = replaced;
		idxA = 0;
		idxB = 0;
		// Removes every errorCode element written without a class attribute, including its
		// content.
		startTag = "<errorCode>";
		while ((idxA = exception.indexOf(startTag, idxB)) > -1) {
			String endTag = "</errorCode>";
			idxB = exception.indexOf(endTag, idxA);
			String replace = exception.substring(idxA, idxB + endTag.length());
			replaced = replaced.replace(replace, "");
		}
		
		exception = replaced;
		// Final sweep over every tag with a reluctant regex. Tags already handled above are
		// skipped, and other tags whose class attribute names an unloadable class (the aliases
		// list and linked-hash-map excepted) are removed. Matching runs on the unchanged copy.
		Pattern pattern = Pattern.compile("\\<(.*?)\\>");
		Matcher m = pattern.matcher(exception);
		while (m.find()) {
			String tag = m.group(1);
			if (tag.startsWith("cause ") || tag.startsWith("target ") || tag.startsWith("errorCode ") || tag.startsWith("code ")) {
				continue;
			} else if (tag.contains("class=")) {
				// Skips the 7 characters of `class="` and drops the last character, then cuts at
				// the next quote. For example, `x class="a.B" y="z"` yields a.B, and a
				// self-closing `x class="a.B"/` yields a.B too.
				String className = tag.substring(tag.indexOf("class=") + 7, tag.length() - 1).split("\"")[0];
				if (!className.equals("list") && !className.equals("linked-hash-map") && ClassHelper.getClass(className) == null) {
					String tagName = tag.substring(0, tag.indexOf(" "));
					idxA = exception.indexOf("<" + tag);
					
					String replace;
					if (tag.endsWith("/")) {
						idxB = exception.indexOf("/>", idxA);
						replace = exception.substring(idxA, idxB + 2);
					} else {
						idxB = exception.indexOf("</" + tagName + ">", idxA);
						// Adds 3 characters for "</" and ">" so that the closing tag is included
						// in what is removed.
						replace = exception.substring(idxA, idxB + tagName.length() + 3);
					}
					replaced = replaced.replace(replace, "");
				}
			}
		}
		return replaced;
	}
	
	/**
	 * Returns false when the class cannot be loaded or the value is not one of its constants.
	 */
	private boolean isEnumValid(String enumName, String enumValue) {
		Class<?> enumClass = null;
		if ((enumClass = ClassHelper.getClass(enumName)) != null) {
			try {
				Enum.valueOf((Class<? extends Enum>) enumClass, enumValue);
				return true;
			} catch (IllegalArgumentException e) {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Counts non-overlapping occurrences of each tag. Equal counts mean the substring closes every
	 * element it opens.
	 */
	private boolean matchTags(String part, String startTag, String endTag) {
		int beginTagCount = 0;
		int idx = 0;
		while ((idx = part.indexOf(startTag, idx)) > -1) {
			beginTagCount++;
			idx = idx + startTag.length();
		}
		int endTagCount = 0;
		idx = 0;
		while ((idx = part.indexOf(endTag, idx)) > -1) {
			endTagCount++;
			idx = idx + endTag.length();
		}
		return beginTagCount == endTagCount;
	}

	private String replaceParamClasses(String exception, String pkgPrefix) {
		String input = exception;
		String result = exception;
		int idxA = 0;
		int idxB = 0;
		String className = null;
		String startTag = null;
		// A name followed by attributes is matched by its prefix only ("<name" and "</name"),
		// since the start tag has more text before its ">". A name containing "/" comes from a
		// self-closing tag and is skipped.
		while ((idxA = input.indexOf("<" + pkgPrefix, idxB)) > -1) {
			idxB = input.indexOf(">", idxA);
			String tmp = input.substring((idxA + 1), idxB);
			if (tmp.contains(" ")) {
				className = tmp.split(" ")[0];
				startTag = "<" + className;
			} else {
				className = tmp;
				startTag = "<" + className + ">";
			}

			if (className.contains("/")) {
				continue;
			} else if (ClassHelper.getClass(NAME_CODER.decodeNode(className)) == null) {
				String endTag;
				if (tmp.contains(" ")) {
					endTag = "</" + className;
				} else {
					endTag = "</" + className + ">";
				}
				// Moves idxB past the whole element, so the scan does not enter content that is
				// being replaced.
				idxB = input.indexOf(endTag, idxA) + endTag.length();
				String replace = input.substring(idxA, idxB);
				while (!matchTags(replace, startTag, endTag)) {
					idxB = input.indexOf(endTag, idxB) + endTag.length();
					replace = input.substring(idxA, idxB);
				}
				result = result.replace(replace, "<java.lang.String>N/A</java.lang.String>");
			}
		}

		input = result;
		idxA = 0;
		idxB = 0;
		className = null;
		startTag = null;
		// 12 is the length of "<java-class>". Class literals naming an unloadable class become the
		// string "class Name", for example "class a.B". Unlike the element scan above, the name is
		// not decoded before the lookup.
		while ((idxA = input.indexOf("<java-class>" + pkgPrefix, idxB)) > -1) {
			idxB = input.indexOf("</java-class>", idxA);
			className = input.substring((idxA + 12), idxB);
			startTag = "<java-class>" + className + "</java-class>";

			if (!className.contains("/") && ClassHelper.getClass(className) == null) {
				result = result.replace(startTag, "<java.lang.String>class " + className
						+ "</java.lang.String>");
			}
		}
		return result;
	}

}
