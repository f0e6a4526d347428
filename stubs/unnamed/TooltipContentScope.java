package unnamed;

// Stand-in for Material3's TooltipScope.
public interface TooltipContentScope {
}
