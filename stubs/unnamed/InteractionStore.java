package unnamed;

// Stand-in for Compose foundation's MutableInteractionSource under the name ResponseSession uses.
public class InteractionStore extends FoundationInteractionSource {
}
