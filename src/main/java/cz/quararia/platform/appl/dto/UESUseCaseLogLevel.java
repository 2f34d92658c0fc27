package cz.quararia.platform.appl.dto;

/**
* Log level, so far INFO and ERROR levels are available.
* 
*/
public enum UESUseCaseLogLevel {

    /**
     * Same constants as UESMessageType, but a separate type, so converting between them needs
     * explicit mapping.
     */
    INFO, ERROR;

}
