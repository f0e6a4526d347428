package unnamed;

// Stand-in for Compose UI's Shape type under the name BottomSheetHandle uses.
public interface SurfaceShape extends ComposeShape {
}
