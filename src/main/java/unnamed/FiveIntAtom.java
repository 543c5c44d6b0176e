/*
 * Immutable chunk record of five ints whose getType always returns one fixed code.
 */
package unnamed;

public final class FiveIntAtom implements Chunk {
    public final int flags;
    public final int size;
    public final int offset;
    public final int count;
    public final int index;

    public FiveIntAtom(int flags, int size, int offset, int count, int index) {
        this.flags = flags;
        this.size = size;
        this.offset = offset;
        this.count = count;
        this.index = index;
    }

    // FourCC "strh" read as a little-endian int.
    @Override
    public final int getType() {
        // As a little-endian int, the lowest byte 0x73 holds the first character and the highest
        // byte 0x68 holds the last.
        return 1752331379;
    }
}
