/*
 * Carries the search criteria for a paged lookup of use cases by realization URI. The URI is held
 * here, while page index and size belong to the UESPagingCriteria superclass and are set only
 * through the three-argument constructor or inherited members.
 */
package cz.quararia.platform.sysc.usecase.dto;

import cz.quararia.platform.commons.lang.UESPagingCriteria;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.uesservices.annotations.DTO;

/**
 * Kriteria pro vyhledani seznamu UC, ktere realizuji VEA po danym URI
 *
 */
@DTO
public class UESUseCaseFindUseCaseList extends UESPagingCriteria {
    
	private UESURI realizationURI;

    public UESURI getRealizationURI() {
        return realizationURI;
    }

    public void setRealizationURI(UESURI value) {
        this.realizationURI = value;
    }
    
    /**
     * Leaves realizationURI null and paging to the superclass's no-argument constructor, so fill
     * the URI through setRealizationURI.
     */
    public UESUseCaseFindUseCaseList() { 
    	
    }

    public UESUseCaseFindUseCaseList(UESURI realizationURI) {
        this.realizationURI = realizationURI;
    } 

    public UESUseCaseFindUseCaseList(UESURI realizationURI, int pageIndex, int pageSize) {
        super(pageIndex, pageSize);
        this.realizationURI = realizationURI;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Reports only realizationURI, so two criteria that differ only in page index or size
        // print the same.
        builder.append("UESUsecaseFindUseCaseList [realizationURI=");
        builder.append(realizationURI);
        builder.append("]");
        return builder.toString();
    }

}
