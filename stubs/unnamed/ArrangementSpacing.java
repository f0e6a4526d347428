package unnamed;

// Stand-in for Compose foundation's Arrangement.HorizontalOrVertical spacing (dp).
public interface ArrangementSpacing {
    float defaultFloat();
}
