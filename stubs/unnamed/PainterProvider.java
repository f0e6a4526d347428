package unnamed;

// Stand-in holder: painterResource; findViewModelStoreOwner = the view tree's view-model store owner.
public final class PainterProvider {
    public static PainterRef painterResource(int id, Composer composer, int changed) {
        return new PainterRef(id, null);
    }

    public static Object findViewModelStoreOwner(android.view.View view) {
        return ViewTreeLookup.find(view, app.veltetor.R.id.view_tree_view_model_store_owner);
    }
}
