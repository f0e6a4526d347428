package unnamed;

// Stand-in for the Compose runtime's Composer under the name ItemPicker and the renderers use.
public class UiComposer extends SlotComposer {
    public UiComposer(Composition composition) {
        super(composition);
    }
}
