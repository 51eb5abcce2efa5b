/*
 * Holds a process-wide static flag and a shared IdProvider reference.
 */
package unnamed;

public final class GlobalFlags {
  public static boolean enabled;

  public static IdProvider sharedInstance;
}
