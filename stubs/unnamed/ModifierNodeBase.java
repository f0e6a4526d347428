package unnamed;

// Stand-in for Compose UI's Modifier.Node under the name KeyEventHandlerView extends (never attached by the stand-in).
public abstract class ModifierNodeBase extends Node {
}
