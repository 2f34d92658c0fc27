package cz.quararia.platform.uwt.persist.spi;

import java.util.Collection;

/**
 * DAO for persistent store.
 */
public interface PersistentStoreDAO {

  /**
   * Returns the PersistentAttribute selected by owner, usecase code, and identifier
   * 
   * @param aOwner
   *              the owner of the stored attribute (probably a user or a company)
   * @param aUcCode
   *              code of the UC where the attribute will be used
   * @param aCode
   *              code of the attribute
   * @return PersistentAttribute
   */
  PersistentAttribute getAttribute(String aOwner, String aUcCode, String aCode);

  /**
   * Returns the PersistentAttributes selected by owner and usecase code
   *
   * @param aOwner
   *              the owner of the stored attribute (probably a user or a company)
   * @param aUcCode
   *              code of the UC where the attributes will be used
   * @return Collection<PersistentAttribute>
   */
  Collection<PersistentAttribute> getAttributesByUsageLocation(String aOwner, String aUcCode);

  /**
   * Stores attribute
   * 
   * @param aAttribute
   *              attribute to store
   */
  void store(PersistentAttribute aAttribute);

  /**
   * Deletes attribute
   * 
   * @param aOwner
   *              the owner of the stored attribute (probably a user or a company)
   * @param aUcCode
   *              code of the UC where the attribute will be used
   * @param aCode
   *              code of the attribute
   */
  void delete(String aOwner, String aUcCode, String aCode);

}
