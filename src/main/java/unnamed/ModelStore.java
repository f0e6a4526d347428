package unnamed;

/** lifecycle-viewmodel's ViewModelStore under the name the activity uses. */
public class ModelStore extends androidx.lifecycle.ViewModelStore {
}
