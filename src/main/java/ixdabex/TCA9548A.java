/*
 * Wraps a native TCA9548A object behind a Java handle. The public constructors ask the JNI layer
 * to create the native object and keep its address with ownership set. Each instance method passes
 * that address, and the wrapper itself, to a matching JNI function. delete frees the native object
 * once and zeroes the handle, and finalize calls it at garbage collection. The two nested classes
 * work like enums: each maps a name to an integer read from native code, and setPort passes that
 * integer on.
 */
package ixdabex;

public class TCA9548A {
  /**
   * Native address used by every JNI call on this object; 0 means there is no native object,
   * either because none was given or because delete has run.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object; the public constructors set it.
   */
  protected transient boolean swigCMemOwn;

  protected TCA9548A(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, so the native side receives a null handle.
   */
  protected static long getCPtr(TCA9548A obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees an owned native object that was never deleted by hand; the call does nothing if delete
   * already ran, because the handle is then 0.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native free and the handle is zeroed after it, so a
        // repeated delete or a later finalize never frees twice.
        swigCMemOwn = false;
        javaupm_tca9548aJNI.delete_TCA9548A(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TCA9548A(int bus, short devAddr) {
    // The native constructor returns the new object's address, and true makes this wrapper its
    // owner.
    this(javaupm_tca9548aJNI.new_TCA9548A__SWIG_0(bus, devAddr), true);
  }

  public TCA9548A(int bus) {
    this(javaupm_tca9548aJNI.new_TCA9548A__SWIG_1(bus), true);
  }

  public String name() {
    // After delete the handle is 0, and it is still passed to native code.
    return javaupm_tca9548aJNI.TCA9548A_name(swigCPtr, this);
  }

  public boolean getPort(int port) {
    return javaupm_tca9548aJNI.TCA9548A_getPort(swigCPtr, this, port);
  }

  public void setPort(int port, TCA9548A.TCA9548A_PORT_STATE state, TCA9548A.TCA9548A_PORT_MODE mode) {
    // Enum arguments cross into native code only as their integer values.
    javaupm_tca9548aJNI.TCA9548A_setPort(swigCPtr, this, port, state.swigValue(), mode.swigValue());
  }

  public void disableAllPorts() {
    javaupm_tca9548aJNI.TCA9548A_disableAllPorts(swigCPtr, this);
  }

  public void enableAllPorts() {
    javaupm_tca9548aJNI.TCA9548A_enableAllPorts(swigCPtr, this);
  }

  public final static class TCA9548A_PORT_STATE {
    /**
     * Both values are fetched from native code when this class is initialized, which first needs
     * the JNI class, and so its library, to load.
     */
    public final static TCA9548A.TCA9548A_PORT_STATE DISABLED = new TCA9548A.TCA9548A_PORT_STATE("DISABLED", javaupm_tca9548aJNI.TCA9548A_DISABLED_get());
    public final static TCA9548A.TCA9548A_PORT_STATE ENABLED = new TCA9548A.TCA9548A_PORT_STATE("ENABLED", javaupm_tca9548aJNI.TCA9548A_ENABLED_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Fast path: if the value equals its index, as with values 0 and 1 in declaration order, the
     * array lookup returns it at once. Otherwise a linear scan runs, and an unknown value throws
     * IllegalArgumentException.
     */
    public static TCA9548A.TCA9548A_PORT_STATE swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + TCA9548A.TCA9548A_PORT_STATE.class + " with value " + swigValue);
    }

    private TCA9548A_PORT_STATE(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private TCA9548A_PORT_STATE(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // Setting swigNext to value plus one lets a later name-only constructor continue the
      // numbering.
      swigNext = swigValue+1;
    }

    private TCA9548A_PORT_STATE(String swigName, TCA9548A.TCA9548A_PORT_STATE swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Array order follows declaration order, which the index fast path in swigToEnum relies on.
     */
    private static TCA9548A.TCA9548A_PORT_STATE[] swigValues = { DISABLED, ENABLED };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  public final static class TCA9548A_PORT_MODE {
    /**
     * Same scheme as the port state class, with the mode values read from native code.
     */
    public final static TCA9548A.TCA9548A_PORT_MODE EXCLUSIVE = new TCA9548A.TCA9548A_PORT_MODE("EXCLUSIVE", javaupm_tca9548aJNI.TCA9548A_EXCLUSIVE_get());
    public final static TCA9548A.TCA9548A_PORT_MODE INCLUSIVE = new TCA9548A.TCA9548A_PORT_MODE("INCLUSIVE", javaupm_tca9548aJNI.TCA9548A_INCLUSIVE_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static TCA9548A.TCA9548A_PORT_MODE swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + TCA9548A.TCA9548A_PORT_MODE.class + " with value " + swigValue);
    }

    private TCA9548A_PORT_MODE(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private TCA9548A_PORT_MODE(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private TCA9548A_PORT_MODE(String swigName, TCA9548A.TCA9548A_PORT_MODE swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static TCA9548A.TCA9548A_PORT_MODE[] swigValues = { EXCLUSIVE, INCLUSIVE };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
