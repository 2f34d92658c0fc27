package cz.quararia.platform.sysc.usecase.dto;

import cz.quararia.platform.uesservices.annotations.DTO;

/**
 * DTO objekt schranky pro zmenu atributu UC (contract only: no caller sets its members yet).
 */
@DTO
public class UESUseCaseSetAttributes {

}
