package unnamed;

// Stand-in for Compose foundation's MutatePriority under the name ResponseSession uses.
public enum InputPriority {
    Default,
    UserInput,
    PreventUserInput
}
