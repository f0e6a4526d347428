package unnamed;

// Stand-in holder: string/formatted = stringResource; findSavedStateOwner = the view tree's saved-state owner.
public final class StringRes {
    public static String string(int id, Composer composer) {
        return StringResources.string(id, composer);
    }

    public static String formatted(int id, Object[] args, Composer composer) {
        return StringResources.formattedString(id, args, composer);
    }

    public static Object findSavedStateOwner(android.view.View view) {
        return ViewTreeLookup.find(view, app.veltetor.R.id.view_tree_saved_state_registry_owner);
    }
}
