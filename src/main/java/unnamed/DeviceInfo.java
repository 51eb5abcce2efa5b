/*
 * Mutable holder of device identifiers and a timestamp, defaulting to empty strings and zero.
 */
package unnamed;

public final class DeviceInfo {
    public String oaid = "";
    public String imei = "";
    public String androidId = "";
    public String udid = "";
    public long timestamp = 0;
}
