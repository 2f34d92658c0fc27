/**
 * Security: authentication, authorization, identities, cryptography, tokens and vault.
 */
@Module(prefix = "054")
package cz.quararia.platform.security;

import cz.quararia.platform.container.annotations.Module;
