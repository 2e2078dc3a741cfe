/*
 * Opens the switch on the bus given as the first argument, or on the default bus, sets two ports,
 * prints each port's state, then turns every port off and frees the handle.
 */
import ixdabex.TCA9548A;
import ixdabex.javaupm_tca9548a;

public class TCA9548A_Example {
  public static void main(String[] args) {
    int bus = args.length > 0 ? Integer.parseInt(args[0]) : javaupm_tca9548a.TCA9548A_I2C_BUS;
    TCA9548A i2cSwitch = new TCA9548A(bus);
    System.out.println(i2cSwitch.name() + ", version " + javaupm_tca9548a.getVersion());

    i2cSwitch.setPort(2, TCA9548A.TCA9548A_PORT_STATE.ENABLED, TCA9548A.TCA9548A_PORT_MODE.EXCLUSIVE);
    // Inclusive mode keeps port 2 on, so ports 2 and 5 both read enabled.
    i2cSwitch.setPort(5, TCA9548A.TCA9548A_PORT_STATE.ENABLED, TCA9548A.TCA9548A_PORT_MODE.INCLUSIVE);
    for (int port = javaupm_tca9548a.TCA9548A_MIN_PORT; port <= javaupm_tca9548a.TCA9548A_MAX_PORT; port++)
      System.out.println("port " + port + ": " + (i2cSwitch.getPort(port) ? "enabled" : "disabled"));

    i2cSwitch.disableAllPorts();
    i2cSwitch.delete();
  }
}
