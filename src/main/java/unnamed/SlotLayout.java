/*
 * Holds an AdConfig together with four AdPosition values for the top, bottom, left and right
 * slots, all in final fields set once in the constructor.
 */
package unnamed;

public final class SlotLayout {
    public final AdConfig config;
    public final AdPosition topSlot, bottomSlot, leftSlot, rightSlot;

    public SlotLayout(AdConfig config, AdPosition topSlot, AdPosition bottomSlot, AdPosition leftSlot, AdPosition rightSlot) {
        this.config = config;
        this.topSlot = topSlot;
        this.bottomSlot = bottomSlot;
        this.leftSlot = leftSlot;
        this.rightSlot = rightSlot;
    }
}
