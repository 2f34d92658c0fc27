/*
 * Holds the pieces of a UESURI as mutable state that the setters change and toUESURI copies into a
 * new URI. parseURI(String) resets that state and fills it with a hand-written scanner. text and
 * pos hold the input and cursor, readPart, readText and accept move pos forward, and any character
 * left over is a syntax error. parseUESURIPart and setEntityPart run the same scanner on shorter
 * text. Because text and pos are fields, one builder can parse only one string at a time.
 */
package cz.quararia.platform.commons.uri;

import cz.quararia.platform.container.annotations.Prototype;
import cz.quararia.platform.container.annotations.UESComponent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds and parses {@link UESURI} instances. The parsed syntax is the one {@link UESURI#toString()} writes:
 * {@code ues:[authority@]territory:part[:part...][?[useCase][:action]][&name=value...][#fragment]}, where a part is
 * {@code code}, {@code code[id]}, {@code [id]} or an expression {@code {...}} (also written {@code #{...}} or
 * {@code ${...}}), and a backslash escapes the next character or starts a {@code \\uXXXX} sequence.
 */
@UESComponent
@Prototype
public class UESURIBuilderImpl implements UESURIBuilder {

	/**
	 * Characters ending a part of the URI.
	 */
	private static final String PART_END = ":@?&#";

	private String scheme = UESURI.SCHEME;
	/**
	 * Missing parts are UNDEFINED rather than null, so the ID and code setters can read getId and
	 * getCode of the current part without a null check.
	 */
	private UESURIPart authority = UESURIPart.UNDEFINED;
	private UESURIPart territory = UESURIPart.UNDEFINED;
	private List<UESURIPart> entityParts = new ArrayList<UESURIPart>();
	private UESURIPart useCase = UESURIPart.UNDEFINED;
	private String action;
	private Map<String, Object> parameters = new LinkedHashMap<String, Object>();
	private String fragment;

	/**
	 * String being parsed and the position of the parser in it.
	 */
	private String text;
	/**
	 * Index of the next unread character; each reader leaves it on the first character it did not
	 * consume.
	 */
	private int pos;

	@Override
	public UESURIBuilder parseURI(String aString) throws InvalidFormatRTException {
		// On a syntax error the builder keeps whatever had been parsed up to that point.
		reset();
		text = aString;
		int colon = aString.indexOf(UESURIConstants.TK_PARTS_SEP);
		// Everything before the first separator must equal UESURI.SCHEME; a string with no
		// separator fails too.
		if (colon < 0 || !UESURI.SCHEME.equals(aString.substring(0, colon))) {
			throw syntaxError("the string does not start with '" + UESURI.SCHEME + UESURIConstants.TK_PARTS_SEP + "'");
		}
		pos = colon + 1;
		// The first part is taken as the territory until a following '@' shows it was the
		// authority. For "ues:a@t:e" the authority is a, the territory t and the entity parts [e].
		UESURIPart first = readPart("Territory");
		if (accept('@')) {
			authority = first;
			first = readPart("Territory");
		}
		territory = first;
		if (accept(':')) {
			do {
				entityParts.add(readPart("EntityPart"));
			} while (accept(':'));
		}
		if (accept('?')) {
			useCase = readPart("UseCase");
			if (accept(':')) {
				// The action stops only at '&' or '#', so "?uc:a:b" gives the action "a:b".
				action = readText("&#");
			}
		}
		while (accept('&')) {
			int start = pos;
			// The name stops at '=', '&' or '#', while the value stops only at '&' or '#', so a
			// value may contain '='. For a repeated name the later value wins: "&x=1&x=2" keeps
			// x=2.
			String name = readText("=&#");
			if (name.isEmpty() || !accept('=')) {
				throw new InvalidFormatRTException(InvalidFormatRTException.E05300.M03, "The parameter ''{0}'' of UESURI is not valid. "
						+ "The invalid parameter is ''{1}''. The parameter needs a name and a value: &name=value.", name,
						text.substring(start));
			}
			parameters.put(name, readText("&#"));
		}
		if (accept('#')) {
			// No stop characters here, so everything after '#' belongs to the fragment, '&'
			// included; escapes are still decoded.
			fragment = readText("");
			if (fragment.isEmpty()) {
				throw new InvalidFormatRTException(InvalidFormatRTException.E05300.M05, "The fragment of the UESURI is not valid. "
						+ "The invalid fragment is ''{0}''. The fragment must not be empty.", text);
			}
		}
		// Catches sections out of order. In "ues:a@b@c" the territory b stops at the second '@',
		// no section accepts it, and parsing fails on index 7.
		if (pos < text.length()) {
			throw syntaxError("unexpected character '" + text.charAt(pos) + "' on index " + pos);
		}
		text = null;
		return this;
	}

	@Override
	public UESURIBuilder parseURI(UESURI aUri) {
		// Fills fresh containers made by reset, so later builder changes do not reach the given
		// URI's collections; the parts themselves are shared.
		reset();
		scheme = aUri.getScheme();
		authority = aUri.getAuthority();
		territory = aUri.getTerritory();
		entityParts.addAll(aUri.getEntityPartList());
		useCase = aUri.getUseCase();
		action = aUri.getAction();
		parameters.putAll(aUri.getParameters());
		fragment = aUri.getFragment();
		return this;
	}

	@Override
	public UESURIPart parseUESURIPart(String aValue) {
		// Touches only text and pos, not the builder's URI state; the whole string must be one
		// part, for example "a[1]" gives ID 1 and code a.
		text = aValue;
		pos = 0;
		UESURIPart result = readPart("UESURIPart");
		if (pos < text.length()) {
			throw syntaxError("unexpected character '" + text.charAt(pos) + "' on index " + pos);
		}
		text = null;
		return result;
	}

	@Override
	public UESURIPart createUESURIPart(String aId, String aCode) {
		return createUESURIPart(aId, aCode, null);
	}

	/**
	 * Creates a part from its ID, code and expression (including its braces); any of them may be null.
	 */
	public UESURIPart createUESURIPart(String aId, String aCode, String aExpression) {
		// Index -1 because the code has no position in a parsed text.
		checkCode("UESURIPart", -1, aCode);
		return new Part(aId, aCode, aExpression);
	}

	/**
	 * @return a new modifiable list of the parts: authority, territory, entity parts and use case
	 */
	public List<UESURIPart> getUESURIPartList() {
		// Unset authority, territory and use case appear as UNDEFINED, so the list always holds
		// the entity parts plus 3. UESURIConvertorImpl.isEvaluated scans it for expressions.
		List<UESURIPart> result = new ArrayList<UESURIPart>();
		result.add(authority);
		result.add(territory);
		result.addAll(entityParts);
		result.add(useCase);
		return result;
	}

	public UESURIBuilder setTerritoryPart(UESURIPart aPart) {
		territory = aPart;
		return this;
	}

	public UESURIBuilder setUseCasePart(UESURIPart aPart) {
		useCase = aPart;
		return this;
	}

	@Override
	@Deprecated
	public UESURIBuilder setScheme(String aScheme) {
		scheme = aScheme;
		return this;
	}

	@Override
	public UESURIBuilder setAuthorityId(String aId) {
		// Keeps the current code but builds a plain part, so any expression of the old part is
		// dropped; the other ID and code setters do the same.
		authority = createUESURIPart(aId, authority.getCode());
		return this;
	}

	@Override
	public UESURIBuilder setAuthorityCode(String aCode) {
		authority = createUESURIPart(authority.getId(), aCode);
		return this;
	}

	@Override
	public UESURIBuilder setTerritoryId(String aId) {
		territory = createUESURIPart(aId, territory.getCode());
		return this;
	}

	@Override
	public UESURIBuilder setTerritoryCode(String aCode) {
		territory = createUESURIPart(territory.getId(), aCode);
		return this;
	}

	@Override
	public UESURIBuilder setTerritoryExpression(String aExpression) {
		// The expression replaces any ID and code, and is stored as given.
		territory = createUESURIPart(null, null, aExpression);
		return this;
	}

	@Override
	public UESURIBuilder setEntityPart(String aEntityPart) {
		text = aEntityPart;
		pos = 0;
		// Cleared before parsing, so a syntax error leaves the list partly filled. The text has no
		// scheme: "a[1]:b" gives two parts.
		entityParts.clear();
		do {
			entityParts.add(readPart("EntityPart"));
		} while (accept(':'));
		if (pos < text.length()) {
			throw syntaxError("unexpected character '" + text.charAt(pos) + "' on index " + pos);
		}
		text = null;
		return this;
	}

	@Override
	public UESURIBuilder setEntityPartList(List<UESURIPart> aEntityPartList) {
		// Copied, so the caller's later changes to the list do not reach the builder;
		// setParameters copies the same way.
		entityParts = new ArrayList<UESURIPart>(aEntityPartList);
		return this;
	}

	@Override
	public UESURIBuilder addEntityPart(String aId, String aCode) {
		entityParts.add(createUESURIPart(aId, aCode));
		return this;
	}

	@Override
	public UESURIBuilder setUseCaseId(String aId) {
		useCase = createUESURIPart(aId, useCase.getCode());
		return this;
	}

	@Override
	public UESURIBuilder setUseCaseCode(String aCode) {
		useCase = createUESURIPart(useCase.getId(), aCode);
		return this;
	}

	@Override
	public UESURIBuilder setAction(String aAction) {
		action = aAction;
		return this;
	}

	@Override
	public UESURIBuilder setParameters(Map<String, Object> aParameters) {
		parameters = new LinkedHashMap<String, Object>(aParameters);
		return this;
	}

	@Override
	public UESURIBuilder setFragment(String aFragment) {
		fragment = aFragment;
		return this;
	}

	@Override
	public UESURI toUESURI() throws InvalidFormatRTException {
		// Copies the list and map, so the URI stays the same while the builder keeps being used.
		return new UESURI(scheme, authority, territory, new ArrayList<UESURIPart>(entityParts), useCase, action,
				new LinkedHashMap<String, Object>(parameters), fragment);
	}

	private void reset() {
		scheme = UESURI.SCHEME;
		authority = UESURIPart.UNDEFINED;
		territory = UESURIPart.UNDEFINED;
		entityParts = new ArrayList<UESURIPart>();
		useCase = UESURIPart.UNDEFINED;
		action = null;
		parameters = new LinkedHashMap<String, Object>();
		fragment = null;
	}

	/**
	 * Reads one part at the current position: an expression, or a code with an optional {@code [id]}.
	 */
	private UESURIPart readPart(String aPartName) {
		int start = pos;
		// An expression may be prefixed by '#' or '$'; the prefix is skipped and not stored.
		int exprStart = pos < text.length() && (text.charAt(pos) == '#' || text.charAt(pos) == '$') ? pos + 1 : pos;
		if (exprStart < text.length() && text.charAt(exprStart) == '{') {
			// The first unescaped '}' ends the expression, so "{a{b}c}" ends after b and then
			// fails in checkPartEnd on 'c'. The stored text keeps both braces: "#{a.b}" gives
			// "{a.b}".
			int end = findUnescaped('}', exprStart);
			if (end >= 0) {
				pos = end + 1;
				checkPartEnd();
				return new Part(null, null, text.substring(exprStart, pos));
			}
			// Only a bare '{' without '}' fails here; with a '#' or '$' prefix the text falls
			// through and is read as a code.
			if (exprStart == start) {
				throw syntaxError("the expression on index " + start + " is not closed by '}'");
			}
		}
		// An empty code becomes null below, so "[5]" is a part with only an ID.
		String code = readText(PART_END + "[");
		checkCode(aPartName, start, code);
		String id = null;
		if (accept('[')) {
			// Only ']' ends the ID, so "a[x:y]" has the ID "x:y"; "a[]" is rejected as having no
			// ID.
			id = readText("]");
			if (!accept(']')) {
				throw syntaxError("the ID on index " + start + " is not closed by ']'");
			}
			if (id.isEmpty()) {
				throw new InvalidFormatRTException(InvalidFormatRTException.E05300.M01, "The ''{0}'' part of the UESURI is not valid "
						+ "because no ID. The invalid value is ''{1}'' with Code={2}.", aPartName, text.substring(start, pos), code);
			}
			// After a plain code readText has already stopped at a part end, so only the ID form
			// needs this check.
			checkPartEnd();
		}
		return new Part(id, code.isEmpty() ? null : code, null);
	}

	private void checkPartEnd() {
		// Accepts the end of the text or any part-end character, and leaves it for the caller to
		// accept.
		if (pos < text.length() && PART_END.indexOf(text.charAt(pos)) < 0) {
			throw syntaxError("unexpected character '" + text.charAt(pos) + "' on index " + pos);
		}
	}

	private void checkCode(String aPartName, int aIndex, String aCode) {
		CodeValidator validator = CodeValidator.checkCode(aCode);
		validator.validate(InvalidFormatRTException.E05300.M00, "The ''{0}'' part of the UESURI is not valid on index {1}. "
				+ "The invalid value is ''{2}''. {3}", aPartName, aIndex, aCode, validator.getMessage().getMessage());
	}

	/**
	 * Reads and unescapes text up to the first unescaped stop character or the end.
	 */
	private String readText(String aStops) {
		StringBuilder result = new StringBuilder();
		// Escapes are decoded before the stop test, so readText(":") on "a\:b:c" returns "a:b" and
		// stops at the second ':'.
		while (pos < text.length()) {
			char c = text.charAt(pos);
			if (c == '\\') {
				result.append(readEscaped());
			} else if (aStops.indexOf(c) >= 0) {
				break;
			} else {
				result.append(c);
				pos++;
			}
		}
		return result.toString();
	}

	private char readEscaped() {
		if (pos + 1 >= text.length()) {
			throw syntaxError("the string ends with an escape character");
		}
		char c = text.charAt(pos + 1);
		// Any character other than 'u' is taken as it is: "\n" gives 'n', not a newline.
		if (c != 'u') {
			pos += 2;
			return c;
		}
		try {
			char result = (char) Integer.parseInt(text.substring(pos + 2, pos + 6), 16);
			pos += 6;
			return result;
		} catch (RuntimeException e) {
			throw syntaxError("invalid unicode escape on index " + pos);
		}
	}

	private int findUnescaped(char aChar, int aFrom) {
		for (int i = aFrom; i < text.length(); i++) {
			if (text.charAt(i) == '\\') {
				// Skips the character after a backslash, so "\}" does not close an expression.
				i++;
			} else if (text.charAt(i) == aChar) {
				return i;
			}
		}
		return -1;
	}

	private boolean accept(char aChar) {
		if (pos < text.length() && text.charAt(pos) == aChar) {
			pos++;
			return true;
		}
		return false;
	}

	private InvalidFormatRTException syntaxError(String aCause) {
		// Returned rather than thrown, so callers write throw. It reports the whole input text.
		return new InvalidFormatRTException(InvalidFormatRTException.E05300.M09, "The UESURI cannot be created, the parsed value "
				+ "cannot be parsed to URI. The exception cause the parsing is: ''{0}''. The original string is: ''{1}''", aCause, text);
	}

	/**
	 * Immutable part made by this builder.
	 */
	private static final class Part extends UESURIPart {

		/**
		 * A parsed part has either an expression or an ID and code, never both.
		 */
		private final String id;
		private final String code;
		private final String expression;

		Part(String aId, String aCode, String aExpression) {
			id = aId;
			code = aCode;
			expression = aExpression;
		}

		@Override
		public String getId() {
			return id;
		}

		@Override
		public String getCode() {
			return code;
		}

		@Override
		public String getExpression() {
			return expression;
		}
	}
}
