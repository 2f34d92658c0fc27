/*
 * Client-side command component whose only operation refuses to run any command and always fails
 * with an unsupported-operation runtime exception.
 */
package cz.quararia.platform.command.internal;

import cz.quararia.platform.command.UESCommand;
import cz.quararia.platform.command.dto.UESCommandExec;
import cz.quararia.platform.command.exception.UESCommandRTException;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.essentials.exception.UnsupportedOperationRTException;

@UESComponent
public class UESCommandImpl implements UESCommand {

    /**
     * Neither argument is read, so any URI and parameters, including null, lead to the same
     * exception.
     */
    public Object exec(UESURI mainEntityUri, UESCommandExec parameters) throws UESCommandRTException {
        throw new UnsupportedOperationRTException(UnsupportedOperationRTException.E05103.M00, "Not available on client.");
    }
}
