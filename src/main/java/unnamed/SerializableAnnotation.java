package unnamed;

/** Marks the Java classes that their hand-written serializers stand for (kotlinx's @Serializable). */
public @interface SerializableAnnotation {
}
