package cz.quararia.platform.sysc.usecase.dto;

import cz.quararia.platform.uesservices.annotations.DTO;

/**
 * DTO objekt schranky pro vracene hodnoty UC (contract only: no caller reads its members yet).
 */
@DTO
public class UESUseCaseAttributes {

}
