package unnamed;

import java.util.List;

/**
 * Сериализатор [ReviewPolicy].
 */
public final class ReviewPolicySerializer implements ae1 {
    /**
     * Element order in the descriptor fixes field indexes 0 to 3, which a(), b() and c() must all
     * follow.
     */
    public static final ReviewPolicySerializer INSTANCE = new ReviewPolicySerializer();
    private static final xo3 descriptor;

    static {
        h03 builder = new h03("app.veltetor.core.session.ReviewPolicy", ReviewPolicySerializer.INSTANCE, 4);
        builder.l("moments", true);
        builder.l("min_days_installed", true);
        builder.l("min_days_between", true);
        builder.l("delay_seconds", true);
        descriptor = builder;
    }

    @Override
    public final void a(j93 encoder, Object obj) {
        ReviewPolicy reviewPolicy = (ReviewPolicy) obj;
        int delaySeconds = reviewPolicy.delaySeconds;
        int minDaysBetween = reviewPolicy.minDaysBetween;
        int minDaysInstalled = reviewPolicy.minDaysInstalled;
        List moments = reviewPolicy.moments;
        xo3 serialDescriptor = descriptor;
        j93 beginStructure = encoder.i(serialDescriptor);
        h22[] lazySerializerArr = ReviewPolicy.childSerializers;
        // A field is written only when b0 reports true for the descriptor or the value differs
        // from its default. The default is the empty list tw0.f for moments and 0 for the ints, so
        // default fields may be absent from the output.
        if (beginStructure.b0(serialDescriptor) || !mu1.p(moments, tw0.f)) {
            beginStructure.D(serialDescriptor, 0, (yx1) lazySerializerArr[0].getValue(), moments);
        }
        if (beginStructure.b0(serialDescriptor) || minDaysInstalled != 0) {
            beginStructure.z(1, minDaysInstalled, serialDescriptor);
        }
        if (beginStructure.b0(serialDescriptor) || minDaysBetween != 0) {
            beginStructure.z(2, minDaysBetween, serialDescriptor);
        }
        if (beginStructure.b0(serialDescriptor) || delaySeconds != 0) {
            beginStructure.z(3, delaySeconds, serialDescriptor);
        }
        beginStructure.J(serialDescriptor);
    }

    @Override
    public final yx1[] b() {
        h22[] lazySerializerArr = ReviewPolicy.childSerializers;
        at1 intSerializer = at1.a;
        // Serializer order must match descriptor indexes: moments, then the three int fields.
        return new yx1[]{(yx1) lazySerializerArr[0].getValue(), intSerializer, intSerializer, intSerializer};
    }

    @Override
    public final Object c(pi0 decoder) {
        xo3 serialDescriptor = descriptor;
        p80 composite = decoder.A(serialDescriptor);
        h22[] lazySerializerArr = ReviewPolicy.childSerializers;
        // Fields missing from the input keep these starting values. moments stays null with mask
        // bit 1 clear.
        List list = null;
        int minDaysInstalled = 0;
        int minDaysBetween = 0;
        int delaySeconds = 0;
        // Bit (1 << index) records each field that was read. For example, reading moments and
        // delay_seconds gives 1 | 8 = 9. The constructor receives this mask.
        int mask = 0;
        boolean running = true;
        while (running) {
            int index = composite.h(serialDescriptor);
            // An index of -1 ends the structure.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                list = (List) composite.u(serialDescriptor, 0, (yx1) lazySerializerArr[0].getValue(), list);
                mask |= 1;
            } else if (index == 1) {
                minDaysInstalled = composite.v(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                minDaysBetween = composite.v(serialDescriptor, 2);
                mask |= 4;
            } else {
                // An index outside 0 to 3 goes to g0.e, and nothing is built.
                if (index != 3) {
                    g0.e(index);
                    return null;
                }
                delaySeconds = composite.v(serialDescriptor, 3);
                mask |= 8;
            }
        }
        // The structure is closed before the object is built, so a failure while closing leaves no
        // result.
        composite.p(serialDescriptor);
        return new ReviewPolicy(mask, list, minDaysInstalled, minDaysBetween, delaySeconds);
    }

    @Override
    public final xo3 d() {
        return descriptor;
    }
}
