package unnamed;

/**
 * Stand-in for the Compose runtime's Composer under its obfuscated name and method names; the
 * runtime object every composition uses, so it passes each file's cast. a is the applier.
 */
public class id1 extends UiComposer {
    public j a = new UiApplier();

    public id1(Composition composition) {
        super(composition);
    }

    public id1 Y(int key) {
        startRestartGroup(key);
        return this;
    }

    public sa3 r() {
        endGroup();
        return null;
    }

    public Object j(Object local) {
        return consume(local);
    }

    @Override
    public lx2 l() {
        return locals;
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean c(float value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public void S() {
        startDefaults();
    }

    public void q() {
        endDefaults();
    }

    public boolean x() {
        return getDefaultsInvalid();
    }

    public void U() {
        startNode();
    }
}
