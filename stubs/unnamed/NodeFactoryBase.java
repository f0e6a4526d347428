package unnamed;

// Stand-in for Compose UI's ModifierNodeElement under the name NodeFactory extends.
public abstract class NodeFactoryBase extends NodeKey {
}
