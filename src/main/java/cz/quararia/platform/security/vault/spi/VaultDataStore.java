package cz.quararia.platform.security.vault.spi;

import cz.quararia.platform.container.annotations.UESComponent;
import cz.quararia.platform.security.vault.entity.ContainerEntity;
import cz.quararia.platform.security.vault.entity.SecuredObjectEntity;

/**
 * SPI, the interface used for the persisting containers and secured objects.
 * 
 */
@UESComponent
public interface VaultDataStore {

    /**
     * Method creates new container data.
     * 
     * @param aContainerEntity entity containing data of the new container
     */
    public ContainerEntity createContainer(ContainerEntity aContainerEntity);

    /**
     * Method provides container entity loading.
     * 
     * @param aContainerID container identification
     * @return entity containing desired container data if such container can be found; otherwise null
     */
    public ContainerEntity getContainer(String aContainerID);

    /**
     * Container data are deleted using this method.
     * 
     * @param aContainerEntity entity representing deleted container
     */
    public void deleteContainer(ContainerEntity aContainerEntity);

    /**
     * Method checks whether the container holds no secured objects.
     * 
     * @param aContainerID container identification
     * @return true if the container is empty
     */
    public boolean isContainerEmpty(String aContainerID);

    /**
     * Method add applied secured object into data store.
     * 
     * @param aSecuredObjectEntity entity representing updated secured object
     */
    public void storeSecretObject(SecuredObjectEntity aSecuredObjectEntity);

    /**
     * Method removes secured object from data store.
     * 
     * @param aSecuredObjectEntity entity representing secured object deleted
     */
    public void deleteSecretObject(SecuredObjectEntity aSecuredObjectEntity);

    /**
     * Method returns secured object entity from data store using container entity and object name.
     * 
     * @param aContainerEntity container data
     * @param aObjectName segregation name of object
     * @return entity representing secured object if such object exists; otherwise null
     */
    public SecuredObjectEntity getSecretObject(ContainerEntity aContainerEntity, String aObjectName);

}
