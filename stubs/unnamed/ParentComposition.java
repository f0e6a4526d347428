package unnamed;

/**
 * Stand-in for the Compose runtime's CompositionContext (a parent composition): the composition a
 * subcomposition (a dialog's) belongs to and the locals in force where it was made.
 */
public class ParentComposition {
    final Composition composition;
    final LocalsMap locals;

    public ParentComposition(Composition composition, LocalsMap locals) {
        this.composition = composition;
        this.locals = locals;
    }
}
