package unnamed;

// Stand-in for the interop holder a LayoutNode of an AndroidView keeps (k02.t).
public class AndroidViewHolder {
}
