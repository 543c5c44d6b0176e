/*
 * Interface for objects that expose an int mask and an int value.
 */
package unnamed;

public interface MaskValueHolder {
    int getMask();
    int getValue();
}
