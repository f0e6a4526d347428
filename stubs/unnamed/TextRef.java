package unnamed;

// Stand-in for Compose UI text's AnnotatedString under the name TextSubstitutionValue uses.
public interface TextRef {
}
