package cz.quararia.platform.apt;

import com.sun.tools.javac.processing.JavacProcessingEnvironment;
import com.sun.tools.javac.util.Context;
import com.sun.tools.javac.util.Options;

import cz.quararia.platform.apt.logging.SimpleLogger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.ProcessingEnvironment;

/**
 * Helper class used to obtain processor runtime arguments.
 * 
 */
public final class OptionsHelper {
	
	private static final SimpleLogger LOG = SimpleLogger.getLogger(OptionsHelper.class); 

	/**
	 * The method tries to obtain runtime arguments of the processor.<br/>
	 * <br/>
	 * WARNING!!! some properties could be lost when custom option type is used
	 * in the command line!! It also depends on the ordering of the passed in
	 * options <br/>
	 * e.g. -Aunits=MW; successfully parsed<br/>
	 * e.g. -Apid=hr.id -> here the -A would be removed and the key will be
	 * pid=hr.id <br/>
	 * e.g. -Auid hr.id -> here the value hr.id will not be matched<br/>
	 * 
	 * <br/>
	 * <br/>
	 * This method accesses internal classes of the compiler and thus the
	 * implementation is not correct and stable since the access is through
	 * non-standard interfaces. Additionally, no warranty whether the
	 * returned options are the same as passed in the command line.
	 * 
	 * <br/> 
	 * <br/>
	 * WARNING!!!<br/>
	 * Current implementation does not work with standard javax.annotation.processing.ProcessingEnvironment but only with:
	 * <ul>
	 * <li>com.sun.tools.javac.processing.JavacProcessingEnvironment</li>
	 * </ul>
	 * For any other {@link ProcessingEnvironment} implementation an error is logged and an empty map is returned.
	 * 
	 * 
	 * 
	 * @param env
	 *            The ProcessingEnvironment from which the options should be
	 *            obtained.
	 * @return The options read from the command line and parameters of the
	 *         invoked javac processing.
	 * @throws InvalidOptionsRTException
	 *             When the options could not be read from the environment.
	 */
	public static final Map<String, String> getCompilerOptions(ProcessingEnvironment env) {
		Map<String, String> result = new LinkedHashMap<>();
		
		// Compares class names instead of using instanceof, so it matches across class loaders.
		// Subclasses and wrappers do not match.
		if (JavacProcessingEnvironment.class.getName().equals(env.getClass().getName())) {// ProcessingEnvironment is instance of com.sun.tools.javac.processing.JavacProcessingEnvironment
			try {
				Method getContext = env.getClass().getMethod("getContext");

				// use reflection through the environment's class loader
				Class<Context> ctxC = TypeUtil.uncheckedCast(env.getClass().getClassLoader().loadClass(Context.class.getName()));
				Class<Options> opC = TypeUtil.uncheckedCast(env.getClass().getClassLoader().loadClass(Options.class.getName()));
				
				// Static method, hence the null receiver at the invoke below.
				Method instance = opC.getMethod("instance", ctxC);// static method

				Object context = getContext.invoke(env);// instanceof
														// javac's
														// com.sun.tools.javac.util.Context
				Object options = instance.invoke(null, ctxC.cast(context));

				Method keySet = opC.getMethod("keySet");
				Set<String> keys = TypeUtil.uncheckedCast(keySet.invoke(opC.cast(options)));

				for (String key : keys) {
					Method mGet = opC.getMethod("get", String.class);
					String val = (String) mGet.invoke(opC.cast(options), key);
					// A key already holding "key=value" is split by addOption at the first '='
					// (else ':'), keeping the separator on the key. Example: "-Aunits=MW" becomes
					// "-Aunits=" → "MW".
					if (key.contains("=") || key.contains(":")) {// custom option
						addOption(result, key, null);
						continue;
					} else {
						// A value equal to its own key marks an option without an argument, which
						// is stored as null.
						val = key.equals(val) ? null : val;
						result.put(key, val);
					}
				}
			} catch (Exception e) {
				// Any reflection failure surfaces as InvalidOptionsRTException, with env as the
				// parameter.
				throw new InvalidOptionsRTException(InvalidOptionsRTException.E05602.M01, 
						"Unable to read options from ProcessiongEnvironment {0}.", e, env);
			}
		}
		else{
			// An unsupported environment yields an empty map, not an exception.
			LOG.error("ProcessingEnvironment type %s is not supported, the passed options could not be obtained. The supported type is %s. Use Sun Java tools or change the implementation of this helper class.", null, env.getClass().getName(), JavacProcessingEnvironment.class.getName());
		}

		return result;
	}

	/**
	 * The method picks only the valid options into the Map<String, String>
	 * where the key of the map is an option name and the value is its argument
	 * (or null when no argument is provided for the option) <br/>
	 * <br/>
	 * 
	 * @param options
	 *            options to be parsed
	 * @return Map with the valid options picked
	 */
	public static final Map<String, String> getOptionsAsMap(Iterable<String> options) {
		// Insertion order keeps the command-line order, which asArray reproduces.
		Map<String, String> op = new LinkedHashMap<String, String>();

		Iterator<String> iter = options.iterator();
		String lastToken = null;

		// process the options
		while (iter.hasNext()) {
			String token = iter.next();
			// Each token either completes the pending option as its value or becomes the new
			// pending option. Example: ["-d","out","-verbose"] gives {-d: out, -verbose: null}.
			lastToken = addOption(op, lastToken, token);
		}

		// process the last option
		addOption(op, lastToken, null);

		return op;
	}

	private static String addOption(final Map<String, String> op, String lastToken, String token) {
		final String newLastToken;

		// check if the token's head is an option signature
		if (token != null && !token.startsWith("-")) {// the is not a keyed parameter
			if (lastToken != null) {
				op.put(lastToken, token);
			} else {// there was an option parameter passed in without previous option defined
				// A value with no preceding option goes under the "" key, and a later orphan
				// overwrites it.
				op.put("", token);
			}
			newLastToken = null;
		} else {// this is an option token or the iterator is finished so the last token waits to be processed
			// if there was odd number of tokens then the lastToken is not null
			if (lastToken != null) {
				int idx = lastToken.indexOf("=");
				idx = idx < 0 ? lastToken.indexOf(":") : idx;// try the colon
				// idx > 0 skips a separator at position 0, so such a token is stored whole with a
				// null value.
				if (idx > 0) {// parameter have format -Akey=value
					String k = lastToken.substring(0, idx + 1); // with key => -Akey=+value
					String v = lastToken.substring(idx + 1);// value

					op.put(k, v);
				} else {// argument data type is boolean
					op.put(lastToken, null);
				}
			}

			newLastToken = token;// set the last token as the just added one
		}

		return newLastToken;
	}
	
	/**
	 * Inverse of the parsing. Keys get a '-' prefix, and keys ending in '=' or ':' are joined with
	 * their value. Example: {"Aunits=": "MW", "-d": "out"} gives ["-Aunits=MW", "-d", "out"].
	 */
	public static final String[] asArray(Map<String, String> options){
		// Room for one key and one value per entry.
		List<String> op = new ArrayList<>(options.size()*2);
		
		for(Map.Entry<String, String> entry : options.entrySet()){
			String key = entry.getKey();
			String val = entry.getValue();
			
			if(!key.startsWith("-"))
				key = "-"+key;

			if(key.endsWith("=") || key.endsWith(":")){
				key = key + (val != null ? val : "");
				val = null;
			}
			
			op.add(key);
			if(val != null)
				op.add(val);
		}
		
		
		return op.toArray(new String[op.size()]);
	}
}
