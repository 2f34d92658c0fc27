/*
 * Kind of use case being logged: a command or a visual use case.
 */
package cz.quararia.platform.appl;

public enum UseCaseType {
	COMMAND,VISUAL_UC
}
