/*
 * Mutable holder for four AdPosition slots and an AdConfig, plus shared JsonReader key arrays for
 * "ef" and for "nm", "v".
 */
package unnamed;

public final class FieldHolder {
    public static final JsonReader.KeyArray EF_KEY = JsonReader.KeyArray.of("ef");
    public static final JsonReader.KeyArray NM_V_KEY = JsonReader.KeyArray.of("nm", "v");
    public AdPosition positionA;
    public AdPosition positionB;
    public AdPosition positionC;
    public AdConfig config;
    public AdPosition positionD;
}
