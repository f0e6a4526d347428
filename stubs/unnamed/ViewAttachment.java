package unnamed;

// Stand-in for the owner-side attachment ComposeViewLifecycle releases on dispose (g.a()).
public class ViewAttachment {
    public DisposableComposition g;
}
