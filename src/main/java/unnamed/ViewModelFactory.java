package unnamed;

/** lifecycle-viewmodel's ViewModelProvider.Factory under the name the activity uses. */
public interface ViewModelFactory extends androidx.lifecycle.ViewModelProvider.Factory {
}
