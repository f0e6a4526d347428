package unnamed;

// Stand-in for the Compose runtime's ScopeUpdateScope. The stand-in composer recomposes from the
// root and never hands one out (endRestartGroup returns null), so updateBlock is never read.
public class RestartScope {
    public Object updateBlock;
}
