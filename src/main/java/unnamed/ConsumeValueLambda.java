package unnamed;

/**
 * Лямбда consume value.
 */
public final class ConsumeValueLambda extends g14 implements rc1 {
    public float value;
    public final KeyEventPredicate consumer;

    /**
     * Consume value lambda.
     *
     * @param consumer the consumer
     * @param completion     the completion
     */
    public ConsumeValueLambda(KeyEventPredicate consumer, nc0 completion) {
        super(3, completion);
        this.consumer = consumer;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        ge0 scope = (ge0) obj;
        float floatValue = ((Number) obj2).floatValue();
        nc0 completion = (nc0) obj3;
        // A fresh instance is made for each call, so value is never shared between invocations.
        ConsumeValueLambda lambda = new ConsumeValueLambda(this.consumer, completion);
        lambda.value = floatValue;
        zf4 unitValue = zf4.a;
        // The body runs synchronously, so the unit result is returned at once.
        lambda.n(unitValue);
        return unitValue;
    }

    @Override
    public final Object n(Object obj) {
        r71.Q(obj);
        float f = this.value;
        // The float is boxed because the consumer takes an object.
        this.consumer.accept(new Float(f));
        return zf4.a;
    }
}
