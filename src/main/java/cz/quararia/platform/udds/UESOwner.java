package cz.quararia.platform.udds;

/**
 * The owner of a stored object.
 */
public class UESOwner {

}
