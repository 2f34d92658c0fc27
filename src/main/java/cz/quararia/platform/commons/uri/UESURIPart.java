package cz.quararia.platform.commons.uri;

/**
 * One part of the entity part list of a UESURI.
 * <p>
 * A part consists of a code and/or an ID, or of an expression.
 * </p>
 * 
 * @see UESURI
 */
public abstract class UESURIPart {
	
	/**
	 * Token opening the ID of the part.
	 * <p>
	 * If both the ID and a code are present, the ID is written after the code.
	 */
	protected static final String TK_ID_BEGIN = "[";

	/**
	 * Token closing the ID of the part.
	 * 
	 * @see #TK_ID_BEGIN
	 */
	protected static final String TK_ID_END = "]";

	/**
	 * Token opening an expression.
	 */
	protected static final String TK_EXP_BEGIN = "{";

	/**
	 * Token closing an expression.
	 * 
	 * @see #TK_EXP_BEGIN
	 */
	protected static final String TK_EXP_END = "}";

	private Boolean defined;
	private String expressionText;
	
	/**
	 * ID of associated object.
	 * <p>
	 * Has priority over code, i.e. ID must be used for computing, if it's
	 * defined.
	 * 
	 * @see #getCode()
	 */
	public abstract String getId();

	/**
	 * Short human-readable code of associated object.
	 * <p>
	 * id has priority over code, i.e. ID must be used for computing, if it's
	 * defined.
	 * 
	 * @see #getId()
	 */
	public abstract String getCode();

	/**
	 * Expression used instead of a single code or ID, including the enclosing
	 * TK_EXP_BEGIN and TK_EXP_END tokens.
	 * 
	 * @see #getExpressionText()
	 */
	public abstract String getExpression();

	/**
	 * Expression without TK_EXP_BEGIN and TK_EXP_END.
	 * <p>
	 * If there's no expression, return null.
	 * <p>
	 * Result is cached.
	 * 
	 * @return expression
	 * 
	 * @see #getExpression()
	 */
	public String getExpressionText() {
		// The cache only holds non-null results, so a part without an expression calls
		// getExpression again on every call.
		if (expressionText == null) {
			expressionText = getExpression();
			if (expressionText != null)
				expressionText = expressionText.substring(1,
						expressionText.length() - 1);
		}
		return expressionText;
	}

	/**
	 * Checks if this UESURIPart is defined.
	 * <p>
	 * UESURIPart is defined, if it has a non-empty code, a non-empty id or a
	 * non-empty expression.
	 * <p>
	 * Result is cached.
	 */
	public boolean isDefined() {
		// The first result is kept, so a subclass whose values change later still reports the old
		// state.
		if (defined == null)
			defined = isDefinedInternal();
		return defined;
	}

	private boolean isDefinedInternal() {
		return ((getCode() != null && !getCode().isEmpty())
				|| (getId() != null && !getId().isEmpty()) || (getExpression() != null && !getExpression()
				.isEmpty()));
	}

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		// An expression is written alone, unescaped, and hides any code or ID; otherwise code and
		// ID are escaped, with the ID in brackets, e.g. "abc[12]".
		if (getExpression() != null)
			result.append(getExpression());
		else {
			if (getCode() != null)
				result.append(UESURIStringEscaper.escape(getCode()));
			if (getId() != null)
				result.append(TK_ID_BEGIN)
						.append(UESURIStringEscaper.escape(getId()))
						.append(TK_ID_END);
		}
		return result.toString();
	}
	
	/**
	 * Shared part with no code, ID or expression, so isDefined is always false.
	 */
	public static final UESURIPart UNDEFINED = new UESURIPart() {
		@Override
		public String getId() {
			return null;
		}
		
		@Override
		public String getExpression() {
			return null;
		}
		
		@Override
		public String getCode() {
			return null;
		}
	};

}
