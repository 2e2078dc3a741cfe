/*
 * Checks the TCA9548A binding: its version and chip constants, the int to enum mapping, opening by
 * bus and address, exclusive and inclusive port changes, bulk enable and disable, and the errors
 * for a bad bus, port or address. Each test reads ports back through assertPorts against a
 * bitmask.
 */
package ixdabex;

import static ixdabex.TCA9548A.TCA9548A_PORT_MODE.*;
import static ixdabex.TCA9548A.TCA9548A_PORT_STATE.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

// Runs against the I2C stand-in in stubs/, which the build preloads: every bus holds a switch at
// 0x70 to 0x77, so each test takes a bus of its own.
class TCA9548ATest {
  /**
   * Bit n of expected gives port n's state, so for 1 << 1 | 1 << 6, which is 0x42, only ports 1
   * and 6 must read enabled.
   */
  private static void assertPorts(int expected, TCA9548A i2cSwitch) {
    for (int port = 0; port <= 7; port++)
      assertEquals((expected & (1 << port)) != 0, i2cSwitch.getPort(port), "port " + port);
  }

  @Test
  void versionIsThePomVersion() {
    // The expected value comes from the project.version system property, so the build has to set
    // it.
    assertEquals(System.getProperty("project.version"), javaupm_tca9548a.getVersion());
  }

  @Test
  void constantsHoldTheChipValues() {
    assertEquals(0, javaupm_tca9548a.TCA9548A_I2C_BUS);
    assertEquals(0x70, javaupm_tca9548a.TCA9548A_DEFAULT_ADDR);
    assertEquals(0x00, javaupm_tca9548a.TCA9548A_NO_PORTS);
    assertEquals(0xFF, javaupm_tca9548a.TCA9548A_ALL_PORTS);
    assertEquals(0, javaupm_tca9548a.TCA9548A_MIN_PORT);
    assertEquals(7, javaupm_tca9548a.TCA9548A_MAX_PORT);
  }

  @Test
  void swigToEnumMapsEachValueAndRejectsOthers() {
    assertSame(DISABLED, TCA9548A.TCA9548A_PORT_STATE.swigToEnum(0));
    assertSame(ENABLED, TCA9548A.TCA9548A_PORT_STATE.swigToEnum(1));
    assertSame(EXCLUSIVE, TCA9548A.TCA9548A_PORT_MODE.swigToEnum(0));
    assertSame(INCLUSIVE, TCA9548A.TCA9548A_PORT_MODE.swigToEnum(1));
    assertThrows(IllegalArgumentException.class, () -> TCA9548A.TCA9548A_PORT_STATE.swigToEnum(2));
    assertThrows(IllegalArgumentException.class, () -> TCA9548A.TCA9548A_PORT_MODE.swigToEnum(-1));
  }

  @Test
  void openingAMissingBusThrowsNamingTheNode() {
    // The constructor fails at once for a bus with no device node, and the message names the node
    // path.
    RuntimeException e = assertThrows(RuntimeException.class, () -> new TCA9548A(99));
    assertTrue(e.getMessage().contains("/dev/i2c-99"), e.getMessage());
  }

  @Test
  void opensAtTheDefaultOrAGivenAddress() {
    // Both handles use bus 1 but different addresses, so writing one must not change the other; a
    // fresh handle at 0x70 reads back what atDefault wrote.
    TCA9548A atDefault = new TCA9548A(1), atGiven = new TCA9548A(1, (short) 0x77);
    assertEquals("TCA9548A", atDefault.name());
    atGiven.enableAllPorts();
    atDefault.disableAllPorts();
    assertPorts(0xFF, atGiven);
    assertPorts(0x00, new TCA9548A(1, (short) 0x70));
  }

  @Test
  void exclusiveModeLeavesNoOtherPortOn() {
    TCA9548A i2cSwitch = new TCA9548A(2);
    i2cSwitch.enableAllPorts();
    // Exclusive enable clears every other port, so the mask goes from 0xFF to 0x08.
    i2cSwitch.setPort(3, ENABLED, EXCLUSIVE);
    assertPorts(1 << 3, i2cSwitch);
    i2cSwitch.setPort(3, DISABLED, EXCLUSIVE);
    assertPorts(0x00, i2cSwitch);
  }

  @Test
  void inclusiveModeKeepsTheOtherPorts() {
    TCA9548A i2cSwitch = new TCA9548A(3);
    i2cSwitch.disableAllPorts();
    i2cSwitch.setPort(1, ENABLED, INCLUSIVE);
    i2cSwitch.setPort(6, ENABLED, INCLUSIVE);
    assertPorts(1 << 1 | 1 << 6, i2cSwitch);
    i2cSwitch.setPort(1, DISABLED, INCLUSIVE);
    assertPorts(1 << 6, i2cSwitch);
  }

  @Test
  void enableAndDisableAllPorts() {
    TCA9548A i2cSwitch = new TCA9548A(4);
    i2cSwitch.enableAllPorts();
    assertPorts(0xFF, i2cSwitch);
    i2cSwitch.disableAllPorts();
    assertPorts(0x00, i2cSwitch);
  }

  @Test
  void portOutsideTheRangeThrows() {
    TCA9548A i2cSwitch = new TCA9548A(5);
    // Only ports 0 to 7 are valid, so 8 and -1 both throw.
    assertThrows(RuntimeException.class, () -> i2cSwitch.getPort(8));
    assertThrows(RuntimeException.class, () -> i2cSwitch.setPort(-1, ENABLED, INCLUSIVE));
  }

  @Test
  void noChipAtTheAddressThrowsOnFirstUse() {
    // The constructor succeeds even though no switch answers at 0x20; the error comes only on the
    // first read or write.
    TCA9548A i2cSwitch = new TCA9548A(5, (short) 0x20);
    assertThrows(RuntimeException.class, () -> i2cSwitch.getPort(0));
    assertThrows(RuntimeException.class, i2cSwitch::enableAllPorts);
  }

  @Test
  void deleteASecondTimeDoesNothing() {
    TCA9548A i2cSwitch = new TCA9548A(6);
    i2cSwitch.delete();
    // A second delete must do nothing rather than fail.
    assertDoesNotThrow(i2cSwitch::delete);
  }
}
