package cz.quararia.platform.commons.lang;

import cz.quararia.platform.container.annotations.XMLBindable;

/**
 * Which page of a result list to return; by default the first page holding all items.
 */
@XMLBindable
public class UESPagingCriteria {

	private int pageIndex;

	/**
	 * Index 0 with size Integer.MAX_VALUE puts every item on the first page; neither value is
	 * range-checked.
	 */
	private int pageSize = Integer.MAX_VALUE;

	public UESPagingCriteria() {
	}

	public UESPagingCriteria(int aPageIndex, int aPageSize) {
		pageIndex = aPageIndex;
		pageSize = aPageSize;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int aPageIndex) {
		pageIndex = aPageIndex;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int aPageSize) {
		pageSize = aPageSize;
	}
}
