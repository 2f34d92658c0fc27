package cz.quararia.platform.command;

import cz.quararia.platform.command.dto.UESCommandExec;
import cz.quararia.platform.command.exception.UESCommandRTException;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.script.annotation.EnableScriptAPI;

/**
 * Deprecated component contract, exposed to scripts, that executes a command given as a use-case
 * code and parameter map for a sender URI and returns any object.
 */
@Deprecated
@UESComponent
@EnableScriptAPI
public interface UESCommand {
    
    Object exec(UESURI senderUri, UESCommandExec commandExec) throws UESCommandRTException;
}
