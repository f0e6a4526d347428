package unnamed;

// Stand-in for the sheet's predictive-back progress Animatable under the name MultiTaskRunnable
// uses (value: the progress; animations jump).
public class SheetAnimation {
    public final StateRef value = new StateRef(0f);
}
