package cz.quararia.platform.appl.dto;

import cz.quararia.platform.appl.dto.adapter.UESUseCaseLogTypeAdapter;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Log type for instance command or visual use case.
 *
 */
@XmlJavaTypeAdapter(UESUseCaseLogTypeAdapter.class)
@XmlEnum
public enum UESUseCaseLogType {
    COMMAND, VISUAL_USE_CASE;
}
