package cz.quararia.platform.persistence.mongo;

import java.util.ArrayList;

import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.query.Query;

/**
 * The UESMongoTemplate provides a simple and consistent way to retrieve data from a collection.
 * One can use a predefined set of filters (query class) that can be combined.
 */
public interface UESMongoTemplate extends MongoOperations {

	<T> PagedList<T> findPaged(Query query, int pageIndex, int pageSize, Class<T> entityClass);

	<T> PagedList<T> findPaged(Query query, int pageIndex, int pageSize, Class<T> entityClass, String collectionName);

	/**
	 * The list holds only one page of results; totalSize counts all matching items across pages.
	 */
	class PagedList<T> extends ArrayList<T> {

		/** Serialization UID. */
	    private static final long serialVersionUID = -1331316829287920452L;

		private int pageIndex;
		private int pageSize;
		private int totalSize;

		/**
		 * No items are added here; the values are stored as given, without checks against each
		 * other or the list size.
		 */
		public PagedList(int pageIndex, int pageSize, int totalSize) {
			this.pageIndex = pageIndex;
			this.pageSize = pageSize;
			this.totalSize = totalSize;
		}

		public int pageIndex() {
			return pageIndex;
		}

		public int pageSize() {
			return pageSize;
		}

		public int totalSize() {
			return totalSize;
		}

	}

}
