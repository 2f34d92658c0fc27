package cz.quararia.platform.sysc.entitytype.dto;

import cz.quararia.platform.commons.lang.UESPagingCriteria;
import cz.quararia.platform.container.annotations.XMLBindable;

import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Class for passing criteria for the getChildren command.
 */
@XMLBindable
@XmlSeeAlso(UESEntityTypeAttributes.class)
public class UESEntityTypeGetChildrenList extends UESPagingCriteria {
	
	/**
	 * Recursive value.
	 */
	private Boolean recursive;

    
    /**
     * Class for passing criteria for the getChildren command.
     */
    public UESEntityTypeGetChildrenList()
    {
    }
    

	/**
	 * Class for passing criteria for the getChildren command.
	 * 
	 * @param recursive
	 *            a recursive value
	 */
	public UESEntityTypeGetChildrenList(final Boolean recursive) {
		// Paging settings come from UESPagingCriteria; this class adds only the recursive flag.
		this.recursive = recursive;
	}
	

	/**
	 * Sets a recursive value in getChildren command.
	 * 
	 * @param recursive
	 *            a recursive value
	 */
	public void setRecursive(final Boolean recursive) {
		// A null value is stored as given; how the getChildren command treats null is not decided
		// here.
		this.recursive = recursive;
	}
	

	/**
	 * Return recursive param in getChildren command.
	 * 
	 * @return recursive
	 */
	public Boolean getRecursive() {
		return this.recursive;
	}
}
