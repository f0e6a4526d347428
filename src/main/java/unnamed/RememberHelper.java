package unnamed;

/**
 * Помощник remember.
 */
public abstract class RememberHelper {
    public static final AlignedRowPolicy DEFAULT_VALUE = new AlignedRowPolicy(wd4.a, nh1.q);

    /**
     * Remember value.
     *
     * @param symbols    the symbols
     * @param alignment  the alignment
     * @param $composer  the composer
     * @param $changed   the changed
     * @return the значение
     */
    public static final AlignedRowPolicy rememberValue(HorizontalArrangement symbols, VerticalAlignment alignment, Composer $composer, int $changed) {
        // When both arguments equal the defaults, the shared DEFAULT_VALUE is returned and no
        // remembered slot is used.
        if (symbols.equals(wd4.a) && mu1.p(alignment, nh1.q)) {
            $composer.W(-1073830487);
            $composer.p(false);
            return DEFAULT_VALUE;
        }
        $composer.W(-1073779616);
        // Arguments are compared against the stored state only when the $changed bits leave their
        // status undecided. Bit patterns 4 and 32 force a rebuild.
        boolean symbolsChanged = ($changed & 0xe ^ 6) > 4 && $composer.f(symbols) || ($changed & 6) == 4;
        boolean alignmentChanged = (($changed & 112) ^ 48) > 32 && $composer.f(alignment) || ($changed & 48) == 32;
        Object remembered = $composer.K();
        // A new AlignedRowPolicy is made and stored when either argument changed or the slot holds the j80.a
        // marker. Otherwise the stored instance is reused.
        if (symbolsChanged || alignmentChanged || remembered == j80.a) {
            AlignedRowPolicy created = new AlignedRowPolicy(symbols, alignment);
            $composer.g0(created);
            remembered = created;
        }
        AlignedRowPolicy result = (AlignedRowPolicy) remembered;
        $composer.p(false);
        return result;
    }
}
