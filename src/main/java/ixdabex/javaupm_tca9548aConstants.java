/*
 * Integer constants, each read once from the native library when the interface is first
 * initialized, so their values are fixed on the native side and not here.
 */
package ixdabex;

public interface javaupm_tca9548aConstants {

  public static final int TCA9548A_I2C_BUS = javaupm_tca9548aJNI.TCA9548A_I2C_BUS_get();
  public static final int TCA9548A_DEFAULT_ADDR = javaupm_tca9548aJNI.TCA9548A_DEFAULT_ADDR_get();
  public static final int TCA9548A_NO_PORTS = javaupm_tca9548aJNI.TCA9548A_NO_PORTS_get();
  public static final int TCA9548A_ALL_PORTS = javaupm_tca9548aJNI.TCA9548A_ALL_PORTS_get();
  public static final int TCA9548A_MIN_PORT = javaupm_tca9548aJNI.TCA9548A_MIN_PORT_get();
  public static final int TCA9548A_MAX_PORT = javaupm_tca9548aJNI.TCA9548A_MAX_PORT_get();
}
