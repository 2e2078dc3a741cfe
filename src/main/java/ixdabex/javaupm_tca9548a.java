/*
 * Exposes the native library's version string through one static call.
 */
package ixdabex;

public class javaupm_tca9548a implements javaupm_tca9548aConstants {
  /**
     Version
     @return string
   */
  public static String getVersion() {
    return javaupm_tca9548aJNI.getVersion();
  }

}
