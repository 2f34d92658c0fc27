package cz.quararia.platform.security.vault.entity;

/**
 * Stored form of a vault container that holds secured objects (a contract without implementation yet).
 */
public class ContainerEntity {
}
