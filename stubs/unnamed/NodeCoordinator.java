package unnamed;

// Stand-in for Compose UI's NodeCoordinator (the stand-in lays out views, so there is no layer to update).
public class NodeCoordinator {
    public NodeCoordinator wrapped;

    public void updateLayerBlock(Object layerBlock, boolean forceUpdate) {
    }
}
