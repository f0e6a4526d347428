package unnamed;

import android.view.View;

// Stand-in for androidx's ViewTree*Owner lookups: the owner tagged on the view or an ancestor.
public final class ViewTreeLookup {
    private ViewTreeLookup() {
    }

    public static Object find(View view, int tagId) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(tagId);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    public static androidx.lifecycle.LifecycleOwner findLifecycleOwner(View view) {
        return (androidx.lifecycle.LifecycleOwner) find(view, app.veltetor.R.id.view_tree_lifecycle_owner);
    }
}
