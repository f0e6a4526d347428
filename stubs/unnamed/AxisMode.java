package unnamed;

// Stand-in for Compose foundation's Orientation under the name ResponseSession uses.
public enum AxisMode {
    Vertical,
    Horizontal
}
