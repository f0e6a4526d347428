package unnamed;

// Stand-in for a tooltip's popup alignment type.
public class TooltipPopupAlignment {
}
