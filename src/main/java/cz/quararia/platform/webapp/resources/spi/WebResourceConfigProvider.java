package cz.quararia.platform.webapp.resources.spi;

import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Interface that platform implementation should implement so that application servers know the platform specifics.
 * 
 */
@UESComponent
public interface WebResourceConfigProvider {

    /**
     * Public, static and final by interface rules, so every implementation and caller sees this
     * same project id constant.
     */
    public static String UU_OS_UI = "uu.os.ui";

    /**
     * Another project id constant, also implicitly final, usable as an argument to getBaseUrl.
     */
    public static String UU_OS_GVC = "uu.os.gvc";

    /**
     * Provides URL of the application server under which the resources from given project (specified by its artifactId)
     * are stored.
     */
    public String getBaseUrl(String projectId);
}
