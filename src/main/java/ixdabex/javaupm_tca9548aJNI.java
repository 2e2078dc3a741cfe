/*
 * Declares the native functions that the other classes call. Getters return native constants, and
 * the new_ functions return a native address. Instance functions take that address together with
 * the Java wrapper that holds it.
 */
package ixdabex;

public class javaupm_tca9548aJNI {

  public final static native String getVersion();
  public final static native int TCA9548A_I2C_BUS_get();
  public final static native int TCA9548A_DEFAULT_ADDR_get();
  public final static native int TCA9548A_NO_PORTS_get();
  public final static native int TCA9548A_ALL_PORTS_get();
  public final static native int TCA9548A_MIN_PORT_get();
  public final static native int TCA9548A_MAX_PORT_get();
  public final static native int TCA9548A_DISABLED_get();
  public final static native int TCA9548A_ENABLED_get();
  public final static native int TCA9548A_EXCLUSIVE_get();
  public final static native int TCA9548A_INCLUSIVE_get();
  public final static native long new_TCA9548A__SWIG_0(int jarg1, short jarg2);
  public final static native long new_TCA9548A__SWIG_1(int jarg1);
  public final static native void delete_TCA9548A(long jarg1);
  /**
   * The wrapper is passed along with its raw address, which keeps the wrapper reachable for the
   * whole native call.
   */
  public final static native String TCA9548A_name(long jarg1, TCA9548A jarg1_);
  public final static native boolean TCA9548A_getPort(long jarg1, TCA9548A jarg1_, int jarg2);
  public final static native void TCA9548A_setPort(long jarg1, TCA9548A jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native void TCA9548A_disableAllPorts(long jarg1, TCA9548A jarg1_);
  public final static native void TCA9548A_enableAllPorts(long jarg1, TCA9548A jarg1_);

  static {
    // This runs before any native method here can be used, including the constant getters above.
    // If the library is missing, the error is printed and the process exits with status 1 instead
    // of throwing.
    try {
        System.loadLibrary("javaupm_tca9548a");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library (javaupm_tca9548a) failed to load. \n" + e);
      System.exit(1);
    }
  }
}
