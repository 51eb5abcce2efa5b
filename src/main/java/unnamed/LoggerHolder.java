/*
 * LOG_LEVEL is a constant assigned 0 once, in the static initializer.
 */
package unnamed;

import java.util.logging.Logger;

public final class LoggerHolder {
  public static final int LOG_LEVEL;

  static {
    LOG_LEVEL = 0;
    Logger.getLogger(LoggerHolder.class.getName());
  }
}
