package cz.quararia.platform.command.spi;

import cz.quararia.platform.command.internal.dto.UESCommandInvoke;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.container.annotations.UESComponent;

/**
 * Service used for invocation of local components.
 * Prepare serialized input of command invocation to abstract and physical railway components
 */
@UESComponent
public interface CommonCommandClient {
	
	/**
	 * Execute command located on given {target} with given {input} for command. 
	 * @param target
	 * @param input
	 */
	public Object invoke(UESURI target, UESCommandInvoke input);
	
}
