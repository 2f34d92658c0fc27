/**
 * Declares the session package a submodule with prefix "0545".
 */
@Submodule(prefix = "0545")
package cz.quararia.platform.security.session;

import cz.quararia.platform.container.annotations.Submodule;
