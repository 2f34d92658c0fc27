package cz.quararia.platform.udds;

/**
 * Selection criteria of an object listing.
 */
public class UESObjectListingCriteria {

}
