package cz.quararia.platform.sysc.usecase.dto;

import cz.quararia.platform.uesservices.annotations.DTO;

/**
 * DTO objekt schranky pro vytvoreni nove Realizace UC; nese tataz data jako
 * {@link UESUseCaseRealizationSetAttributes}.
 */
@DTO
public class UESUseCaseRealizationCreate extends UESUseCaseRealizationSetAttributes {

}
