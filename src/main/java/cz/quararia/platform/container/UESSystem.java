package cz.quararia.platform.container;

import java.io.File;

/**
 * Provides access to parameters needed to correctly run UES Platform.
 */
public final class UESSystem {
	/** The Java property key for UES home directory location */
	public static final String UES_HOME = "ues.home";
    /**
     * Alternative system property also checked for the home directory.
     */
    public static final String UU_HOME  = "uu.home";
	/** The environment variable name for UES home directory location */
	public static final String ENV_VAR_UES_HOME = "UES_HOME";
    /**
     * Alternative environment variable, checked before UES_HOME.
     */
    public static final String ENV_VAR_UU_HOME  = "UU_HOME";

	/** The default UES directory if not specified in UES_HOME env variable */
    private static final String UES_HOME_DEFAULT_LOCATION = ".ues";
    /**
     * Default directory name inside the user home; preferred over ".ues" unless only ".ues"
     * exists.
     */
    private static final String UU_HOME_DEFAULT_LOCATION  = ".uu";

	/** The system property to set if we want the lazy initialization */
	public static final String LAZY_INIT = "ues.lazyInit";

	/**
	 * Key of system parameter with maximum number of seconds UES container waits in initialization phase for all modules
	 * to register themselves
	 */
	public static final String INIT_TIMEOUT = "ues.initTimeout";

	/** The value of initialization timeout to use when no system value is given */
	public static final int DEFAULT_INIT_TIMEOUT = 900; // 15 minutes

	/**
	 * Constructor hidden.
	 */
	private UESSystem() {
	}

	/**
	 * Returns UES Home. The "ues.home" system property is checked first, then the "uu.home" system
	 * property, the UU_HOME environment variable and the UES_HOME environment variable. If none is
	 * set, the ".ues" directory in user's home directory is used when it exists and ".uu" does not,
	 * otherwise ".uu" in user's home directory. The resolved value is stored to "ues.home".
	 */
	public static String getUesHome() {
		String uesHome = System.getProperty(UES_HOME);
		if (uesHome == null) {
            // UU_HOME and the uu.home property take precedence over UES_HOME.
            uesHome = System.getProperty(UU_HOME);                      // -Duu.home
            if (uesHome == null) {
                uesHome = System.getenv(ENV_VAR_UU_HOME);               // UU_HOME
            }
            if (uesHome == null) {
                // Checks the same property as the outer test, so it stays null here.
                uesHome = System.getProperty(UES_HOME);                 // -Dues.home
            }
            if (uesHome == null) {
                uesHome = System.getenv(ENV_VAR_UES_HOME);              // UES_HOME
            }
			if (uesHome == null) {                                      // inside user.home
                String usrHome = System.getProperty("user.home");
                File defUUHome = new File(usrHome, UU_HOME_DEFAULT_LOCATION);
                File defUesHome = new File(usrHome, UES_HOME_DEFAULT_LOCATION);
                // ".ues" is picked only when it exists and ".uu" does not; otherwise ".uu" is used
                // even if it does not exist.
                if (!defUUHome.exists() && defUesHome.exists()) {
                    // use ".ues" if it exists and ".uu" does not
                    uesHome = defUesHome.getAbsolutePath();
                    log("INFO: The UES Home directory is set to \"%s\". You may change the location via environment variable %s or JVM system property %s.%n",
                            uesHome, ENV_VAR_UES_HOME, UES_HOME);
                } else {
                    // use/set default ".uu" as fallback
				    uesHome = defUUHome.getAbsolutePath();
				    log("INFO: The UU Home directory is set to \"%s\". You may change the location via environment variable %s or JVM system property %s.%n",
						uesHome, ENV_VAR_UU_HOME, UU_HOME);
                }
			}
			// Stored so later calls return the cached value without checking the environment or
			// disk again.
			System.setProperty(UES_HOME, uesHome);
		}
		return uesHome;
	}

	/**
	 * This method returns true if UES platform should be initialized lazily, false in other case.
	 * Configuration setting "ues.lazyInit" is used. Possible values are:
	 * <li>true Lazy initialization is forced
	 * <li>false Immediate initialization is forced
	 */
	public static boolean lazyInitialization() {
		String lazyInit = System.getProperty(LAZY_INIT);
		// Only the exact lowercase "true" enables lazy initialization; anything else, including
		// "TRUE", disables it.
		return lazyInit != null && lazyInit.equals("true");
	}

	/**
	 * Method return number of seconds the UES container waits in initialization process to register
	 * components
	 */
	public static int getInitializationTimeout() {
		String initTimeout = System.getProperty(INIT_TIMEOUT);
		// A non-numeric value throws NumberFormatException instead of falling back to the default.
		return initTimeout != null ? Integer.valueOf(initTimeout) : DEFAULT_INIT_TIMEOUT;
	}

	/**
	 * Internally used logging to the error console instead of using Logger facade.
	 */
	private static void log(String message, Object... params) {
		// The message is a printf format, so it must supply its own line ending.
		System.err.printf(message, params);
	}
}
