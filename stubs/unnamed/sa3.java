package unnamed;

// Stand-in for the Compose runtime's ScopeUpdateScope under its obfuscated name (d = update block).
public class sa3 {
    /**
     * A plain field, where Compose's ScopeUpdateScope is an interface with updateScope(block).
     */
    public Object d;
}
