package unnamed;

// Stand-in for the Compose runtime's Composer under the name (and method names) ScreenLambda uses.
public class SlotComposer extends Composer {
    public SlotComposer(Composition composition) {
        super(composition);
    }

    public boolean shouldRender(int changed, boolean parametersChanged) {
        return shouldExecute(changed, parametersChanged);
    }

    public LocalsMap currentLocals() {
        return locals;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }
}
