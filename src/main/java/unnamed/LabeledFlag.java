/*
 * Mutable label paired with an optional Boolean flag; hasFlag reports whether the flag is set, not
 * its value.
 */
package unnamed;

public final class LabeledFlag {

    public String label;
    public Boolean flag;

    public final boolean hasFlag() {
        return this.flag != null;
    }
}
