package unnamed;

// Stand-in for Compose foundation's BoxScope under the name BoxConstraintsScope implements (a = align).
public interface BoxScopeModifier {
    Modifier a(Modifier modifier, Shape alignment);
}
