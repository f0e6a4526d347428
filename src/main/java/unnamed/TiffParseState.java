package unnamed;

public final class TiffParseState {
    public int count;
    public final y32 parent;
    public final gi bytes;
    public int offsetStart;
    public int offsetEnd;
    public p21 tagHeader;

    public TiffParseState(y32 parent) {
        this.parent = parent;
        this.bytes = new gi((byte) 13);
        this.offsetStart = -1;
        this.offsetEnd = -1;
    }
}
