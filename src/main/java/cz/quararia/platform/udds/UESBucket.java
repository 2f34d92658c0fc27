package cz.quararia.platform.udds;

/**
 * A bucket of the storage service.
 */
public class UESBucket {

}
