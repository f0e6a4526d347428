package unnamed;

// Stand-in for a drag's stop velocity as ResponseSession takes it.
public class ResumeEvent {
}
