package cz.quararia.platform.commons.lang;

import cz.quararia.platform.container.annotations.XMLBindable;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a result list together with the criteria it answers and the total number of items.
 *
 * @param <T> type of the items
 * @param <C> type of the criteria
 */
@XMLBindable
public class UESResultList<T, C> {

	private List<T> itemList = new ArrayList<T>();

	private C criteria;

	/**
	 * Counts all matching items, not only this page, so it may exceed itemList.size().
	 */
	private int totalSize;

	public UESResultList() {
	}

	public UESResultList(List<T> aItemList, C aCriteria, int aTotalSize) {
		// The list is stored as given, not copied; a null argument replaces the empty default
		// list.
		itemList = aItemList;
		criteria = aCriteria;
		totalSize = aTotalSize;
	}

	public List<T> getItemList() {
		return itemList;
	}

	public void setItemList(List<T> aItemList) {
		itemList = aItemList;
	}

	public C getCriteria() {
		return criteria;
	}

	public void setCriteria(C aCriteria) {
		criteria = aCriteria;
	}

	public int getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(int aTotalSize) {
		totalSize = aTotalSize;
	}
}
