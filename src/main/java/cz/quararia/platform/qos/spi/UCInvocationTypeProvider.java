/*
 * Interface marked @UESComponent letting callers set and read a UCInvocationType value.
 */
package cz.quararia.platform.qos.spi;

import cz.quararia.platform.container.annotations.UESComponent;

@UESComponent
public interface UCInvocationTypeProvider {
    public void setUCInvocationType(UCInvocationType ucIvType);
    public UCInvocationType getUCInvocationType();
}
