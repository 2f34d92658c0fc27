/*
 * Interface marked @UESComponent that supplies the system time as a Date.
 */
package cz.quararia.platform.qos.spi;

import cz.quararia.platform.container.annotations.UESComponent;

import java.util.Date;

@UESComponent
public interface TimeService {

    public Date getSystemTime();
}
