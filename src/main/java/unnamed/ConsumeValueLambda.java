/*
 * Turns a three-argument suspend call (scope, number, continuation) into an immediate hand-off of
 * that number, boxed as a Float, to a KeyEventPredicate; e builds a fresh instance per call and
 * runs n on it at once.
 */
package unnamed;

import kotlin.Unit;

/**
 * Лямбда consume value.
 */
public final class ConsumeValueLambda extends SuspendLambdaAdapter implements rc1 {
    /**
     * Set on the fresh copy made by e before n reads it.
     */
    public float value;
    public final KeyEventPredicate consumer;

    /**
     * Consume value lambda.
     *
     * @param consumer the consumer
     * @param completion     the completion
     */
    public ConsumeValueLambda(KeyEventPredicate consumer, kotlin.coroutines.Continuation<Object> completion) {
        super(3, completion);
        this.consumer = consumer;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        float floatValue = ((Number) obj2).floatValue();
        kotlin.coroutines.Continuation<Object> completion = (kotlin.coroutines.Continuation<Object>) obj3;
        // A new instance per call keeps one call's value from leaking into another.
        ConsumeValueLambda lambda = new ConsumeValueLambda(this.consumer, completion);
        lambda.value = floatValue;
        kotlin.Unit unitValue = Unit.INSTANCE;
        lambda.n(unitValue);
        return unitValue;
    }

    @Override
    public final Object n(Object obj) {
        r71.Q(obj);
        float f = this.value;
        this.consumer.accept(new Float(f));
        return Unit.INSTANCE;
    }
}
