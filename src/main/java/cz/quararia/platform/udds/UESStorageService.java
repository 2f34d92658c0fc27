package cz.quararia.platform.udds;

import cz.quararia.platform.container.annotations.UESComponent;

import java.util.List;

/**
 * UES Storage objects store service
 * <p>
 * This interface provides operations needed for providing data storage features as part of the UES Platform. Implementation (x vendor-specific
 * Service(s)) <b>must be thread safe</b>.
 */
@UESComponent
public interface UESStorageService {

	/**
	 * Returns the list of all available buckets. The service to which the request is addressed is associated with the owner of all the
	 * returned buckets.
	 * 
	 * @return The list of all buckets owned by the authenticated sender of the request on success.
	 * @throws UESStorageServiceRTException - when fails on IO exception or is unable to authenticate or authorize the user.
	 */
	List<UESBucket> getBucketList() throws UESStorageServiceRTException;

	/**
	 * Checks if the specified bucket exists.
	 * 
	 * @param bucketName - name of bucket to be checked
	 * @return true if there is a bucket with the given name, false otherwise.
	 * @throws UESStorageServiceRTException - If the name contains any illegal character, does not comply with naming rules or does not match any
	 *             naming rule.
	 */
	boolean doesBucketExist(final String bucketName) throws UESStorageServiceRTException;

	/**
	 * Creates a new bucket with the specified name in the repository.
	 * 
	 * @param bucketName - name of object's bucket.
	 * @return Bucket object containing bucket's name, date of its creation and its creator.
	 * @throws UESStorageServiceRTException - If the name contains any illegal character, does not comply with naming rules or does not match any
	 *             naming rule.
	 */
	UESBucket createBucket(final String bucketName) throws UESStorageServiceRTException;

	/**
	 * Deletes specified, empty bucket from the repository.
	 * 
	 * @param bucketName - name of bucket to be deleted.
	 * @throws UESStorageServiceRTException <ul>
	 *             <li>If the given bucket name is not found in the repository</li>
	 *             <li>If the bucket is not empty.</li>
	 *             </ul>
	 */
	void deleteBucket(final String bucketName) throws UESStorageServiceRTException;

	/**
	 * Stores or replaces (overwrites if storage object of given id exists) given storage object to the defined bucket with optional metadata.
	 * 
	 * @param bucketName - name of data object's bucket.
	 * @param object - object to be stored.
	 * @return the object created/updated in the repository.
	 * @throws UESStorageServiceRTException - If fails on IO exception or other (authentication, authorization, etc.).
	 */
	UESStorageObject putObject(final String bucketName, final UESStorageObject object) throws UESStorageServiceRTException;

	/**
	 * Removes an existing object from the given bucket.
	 * 
	 * @param bucketName - name of object's bucket.
	 * @param id - {@link UESStorageObject#getID() id} of the object, the ID used for recognizing objects within current bucket.
	 * @throws UESStorageServiceRTException - if fails on IO exception or other (authentication, authorization, etc.), or if the object intended to be
	 *             deleted is not found.
	 */
	void deleteObject(final String bucketName, final String id) throws UESStorageServiceRTException;

	/**
	 * Obtains a filtered list of objects from the bucket. Receiving list may be paginated and this method returns just the first page for given
	 * criteria.
	 * <p>
	 * User-defined meta-data or any other information is not retrieved, it is necessary to load each object separately, see
	 * {@link #getObject(String, String)}
	 * </p>
	 * 
	 * @param bucketName - name of object's bucket.
	 * @param criteria - selection criteria for object listing.
	 * @return paginated object listing of items, optionally selected according to given criteria.
	 * @throws UESStorageServiceRTException - If fails on IO exception or other (authentication, authorization, etc.).
	 * @see #getNextObjectList(String, UESObjectListing)
	 */
	UESObjectListing getObjectList(final String bucketName, final UESObjectListingCriteria criteria) throws UESStorageServiceRTException;

	/**
	 * Obtains next <b>paginated</b> list, continuing from the <i>current</i> object listing. If there is no more results, the return value is
	 * <code>null</code>.
	 * 
	 * @param bucketName - name of object's bucket.
	 * @param currentListing - the current object listing to continue from.
	 * @return next page of the object listing.
	 * @throws UESStorageServiceRTException - If fails on IO exception or other (authentication, authorization, etc.).
	 */
	UESObjectListing getNextObjectList(final String bucketName, final UESObjectListing currentListing) throws UESStorageServiceRTException;

	/**
	 * Retrieves object with specified id from the storage.
	 * 
	 * @param bucketName - name of object's bucket.
	 * @param id - {@link UESStorageObject#getID() id} of the object, the ID used for recognizing objects within current bucket.
	 * @return concrete storage object specified by it's id - retrieved from the given bucket.
	 * @throws UESStorageServiceRTException - If fails on IO exception or other (authentication, authorization, etc.).
	 */
	UESStorageObject getObject(final String bucketName, final String id) throws UESStorageServiceRTException;

}
