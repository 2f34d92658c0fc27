package cz.quararia.platform.udds;

/**
 * A page of a listing of the objects in a bucket.
 */
public class UESObjectListing {

}
