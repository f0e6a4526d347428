package unnamed;

// Stand-in for Glance's ColumnScope under the name ScreenLambda uses.
public interface TextBlockScope {
}
