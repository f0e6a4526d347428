/*
 * Immutable record of one plan item: id, destination, status, byte counters, validity days,
 * timestamps, networks and an optional note. Helpers derive days left, the current day of
 * validity, a remaining-bytes ratio and a display title from those fields. kotlinx.serialization
 * handles it through ItemSerializer. On write it emits all twelve fields in NAMES order. On read
 * it records which indices appeared in a bit mask. The mask constructor uses that mask to require
 * id, destinationName, phase and validityDays and to default the rest.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@SerializableAnnotation
public final class Item {
    public static final ItemCompanion Companion = new ItemCompanion();
    /**
     * One lazy serializer slot per field index. Only index 2 (phase) and index 9 (networks) are
     * filled, so child() must only be called with those two indices.
     */
    public static final kotlin.Lazy[] childSerializers;
    public final Long activatedAtMillis;
    public final Long dailyBytes;
    public final Long expiresAtMillis;
    public final String id;
    public final Long lastUsedAtMillis;
    public final List networks;
    public final String note;
    public final EsimStatus phase;
    public final String destinationName;
    public final Long totalBytes;
    public final Long remainingBytes;
    public final int validityDays;

    static {
        // SerializerProvider instances built with 19 and 20 fill slot 2 (phase) and slot 9
        // (networks).
        SerializerProvider serializerProvider = new SerializerProvider((byte) 19);
        // PUBLICATION mode lets concurrent first reads each compute a value while one result is
        // kept.
        kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new kotlin.Lazy[]{null, null, kotlin.LazyKt.lazy(lazyMode, serializerProvider), null, null, null, null, null, null, kotlin.LazyKt.lazy(lazyMode, new SerializerProvider((byte) 20)), null, null};
    }

    public Item(String str, String str2, EsimStatus esimStatus, Long l, Long l2, Long l3, int i, Long l4, Long l5, List list, Long l6, String str3) {
        // Null checks on the four non-null reference fields. The Long fields and note may be null.
        str.getClass();
        str2.getClass();
        esimStatus.getClass();
        list.getClass();
        this.id = str;
        this.destinationName = str2;
        this.phase = esimStatus;
        this.remainingBytes = l;
        this.totalBytes = l2;
        this.dailyBytes = l3;
        this.validityDays = i;
        this.activatedAtMillis = l4;
        this.expiresAtMillis = l5;
        this.networks = list;
        this.lastUsedAtMillis = l6;
        this.note = str3;
    }

    /**
     * Copies every field except note, which is replaced. Passing null or a blank string makes
     * displayTitle show only the destination.
     */
    public static Item copyWithNote(Item item, String str) {
        return new Item(item.id, item.destinationName, item.phase, item.remainingBytes, item.totalBytes, item.dailyBytes, item.validityDays, item.activatedAtMillis, item.expiresAtMillis, item.networks, item.lastUsedAtMillis, str);
    }

    /**
     * Whole days until expiry, rounded up and floored at 0, or null when neither expiry nor
     * activation is known. If expiry is missing, it is taken as activation plus validityDays days.
     * Example: expiry 1.5 days after j gives ceil(1.5)=2, and an expiry already past gives 0.
     */
    public final Integer daysLeft(long j) {
        Long l = this.expiresAtMillis;
        if (l == null) {
            Long l2 = this.activatedAtMillis;
            // validityDays is widened to long before multiplying, so 30 days gives 2,592,000,000
            // ms without int overflow.
            l = l2 != null ? Long.valueOf((this.validityDays * 86400000L) + l2.longValue()) : null;
        }
        if (l != null) {
            // Dividing by 8.64E7 as a double keeps the fraction so ceil can round a partial day
            // up. The int cast happens after ceil.
            return Integer.valueOf(Math.max(0, (int) Math.ceil((l.longValue() - j) / 8.64E7d)));
        }
        return null;
    }

    public final String displayTitle() {
        String str = this.destinationName;
        String str2 = this.note;
        // Joins destination and note with a middle dot, as in "Spain · work". A null or blank note
        // gives the destination alone.
        return (str2 == null || StringUtils.isBlank(str2)) ? str : str + " \u00b7 " + str2;
    }

    /**
     * remainingBytes divided by totalBytes, clamped to 0..1. Returns null if either counter is
     * missing or the total is not positive, which also rules out division by zero. Example: 200
     * remaining of 1000 gives 0.2.
     */
    public final Double usageRatio() {
        Long remaining = this.remainingBytes;
        if (remaining != null) {
            long jLongValue = remaining.longValue();
            Long total = this.totalBytes;
            if (total != null && total.longValue() > 0) {
                return Double.valueOf(StateAndRangeHelpers.clampDouble((double) jLongValue / total.longValue(), 0.0d, 1.0d));
            }
        }
        return null;
    }

    /**
     * One-based day number within the validity period at time j, clamped to 1..max(validityDays,
     * 1). If activation is missing, it is taken as expiry minus validityDays days. Returns null
     * when neither timestamp is known. Example: validity 30, activated 2.5 days before j: 2 whole
     * days plus 1 gives day 3.
     */
    public final Integer dayOfValidity(long j) {
        int i = this.validityDays;
        Long l = this.activatedAtMillis;
        if (l == null) {
            Long expires = this.expiresAtMillis;
            l = expires != null ? Long.valueOf(expires.longValue() - i * 86400000L) : null;
        }
        if (l != null) {
            // Long division truncates toward zero, so any moment in the first day maps to day 1.
            // Times before activation also end at 1 through the clamp; for example, 1.5 days early
            // gives -1+1=0, which becomes 1. Using max(i, 1) keeps the range valid when
            // validityDays is 0.
            return Integer.valueOf(StateAndRangeHelpers.clampInt((int) ((j - l.longValue()) / 86400000L + 1L), 1, Math.max(i, 1)));
        }
        return null;
    }

    /**
     * True for Depleted status whatever the counters say. Otherwise true only when usageRatio is
     * known and at most 0.2, so an item without byte counters is never flagged. Example: 150 of
     * 1000 remaining gives 0.15, so true.
     */
    public final boolean isNearlyDepleted() {
        if (this.phase != EsimStatus.Depleted) {
            Double dUsageRatio = usageRatio();
            if (dUsageRatio == null || !(dUsageRatio.doubleValue() <= 0.2d)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Item)) {
            return false;
        }
        Item item = (Item) obj;
        if (!Checks.areEqual(this.id, item.id)) {
            return false;
        }
        if (!Checks.areEqual(this.destinationName, item.destinationName)) {
            return false;
        }
        if (this.phase != item.phase) {
            return false;
        }
        if (!Checks.areEqual(this.remainingBytes, item.remainingBytes)) {
            return false;
        }
        if (!Checks.areEqual(this.totalBytes, item.totalBytes)) {
            return false;
        }
        if (!Checks.areEqual(this.dailyBytes, item.dailyBytes)) {
            return false;
        }
        if (this.validityDays != item.validityDays) {
            return false;
        }
        if (!Checks.areEqual(this.activatedAtMillis, item.activatedAtMillis)) {
            return false;
        }
        if (!Checks.areEqual(this.expiresAtMillis, item.expiresAtMillis)) {
            return false;
        }
        if (!Checks.areEqual(this.networks, item.networks)) {
            return false;
        }
        if (!Checks.areEqual(this.lastUsedAtMillis, item.lastUsedAtMillis)) {
            return false;
        }
        if (!Checks.areEqual(this.note, item.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = (this.phase.hashCode() + HashUtils.hashString(this.id.hashCode() * 31, 31, this.destinationName)) * 31;
        Long l = this.remainingBytes;
        int iHashCode2 = (iHashCode + (l != null ? l.hashCode() : 0)) * 31;
        Long l2 = this.totalBytes;
        int iHashCode3 = (iHashCode2 + (l2 != null ? l2.hashCode() : 0)) * 31;
        Long l3 = this.dailyBytes;
        int iHashCodeCombine = CommonUtils.hashCombine(this.validityDays, (iHashCode3 + (l3 != null ? l3.hashCode() : 0)) * 31, 31);
        Long l4 = this.activatedAtMillis;
        int iHashCode4 = (iHashCodeCombine + (l4 != null ? l4.hashCode() : 0)) * 31;
        Long l5 = this.expiresAtMillis;
        int iHashCode5 = (this.networks.hashCode() + ((iHashCode4 + (l5 != null ? l5.hashCode() : 0)) * 31)) * 31;
        Long l6 = this.lastUsedAtMillis;
        int iHashCode6 = (iHashCode5 + (l6 != null ? l6.hashCode() : 0)) * 31;
        String str = this.note;
        return iHashCode6 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return CommonUtils.newBuilderWithStrings("Item(id=", this.id, ", destinationName=", this.destinationName, ", phase=").append(this.phase).append(", remainingBytes=").append(this.remainingBytes).append(", totalBytes=").append(this.totalBytes).append(", dailyBytes=").append(this.dailyBytes).append(", validityDays=").append(this.validityDays).append(", activatedAtMillis=").append(this.activatedAtMillis).append(", expiresAtMillis=").append(this.expiresAtMillis).append(", networks=").append(this.networks).append(", lastUsedAtMillis=").append(this.lastUsedAtMillis).append(", note=").append(this.note).append(")").toString();
    }

    /**
     * Convenience constructor with a default mask. If bit 32 is set, dailyBytes becomes null; if
     * bit 1024 is set, lastUsedAtMillis becomes null. note is always null.
     */
    public Item(String str, String str2, EsimStatus esimStatus, Long l, Long l2, Long l3, int i, Long l4, Long l5, List list, Long l6, int i2) {
        this(str, str2, esimStatus, l, l2, (i2 & 32) != 0 ? null : l3, i, l4, l5, list, (i2 & 1024) != 0 ? null : l6, (String) null);
    }

    /**
     * Used by deserialize, where i is the mask of field indices present. Example: a payload with
     * only id, destinationName, phase and validityDays gives 1+2+4+64=71 and passes. Leaving out
     * phase gives 67, which fails the check.
     */
    public Item(int i, String str, String str2, EsimStatus esimStatus, Long l, Long l2, Long l3, int i2, Long l4, Long l5, List list, Long l6, String str3) {
        // 71 covers bits 0, 1, 2 and 6. If any is missing, the exception helper is called, and the
        // throw null after it still stops construction should the helper return.
        if (71 != (i & 71)) {
            PluginExceptions.throwMissingFieldException(i, 71, ItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.destinationName = str2;
        this.phase = esimStatus;
        // An absent optional field defaults to null even if a value sits in its argument slot.
        if ((i & 8) == 0) {
            this.remainingBytes = null;
        } else {
            this.remainingBytes = l;
        }
        if ((i & 16) == 0) {
            this.totalBytes = null;
        } else {
            this.totalBytes = l2;
        }
        if ((i & 32) == 0) {
            this.dailyBytes = null;
        } else {
            this.dailyBytes = l3;
        }
        // Assigned without a presence test because bit 6 is required by the check above.
        this.validityDays = i2;
        if ((i & 128) == 0) {
            this.activatedAtMillis = null;
        } else {
            this.activatedAtMillis = l4;
        }
        if ((i & 256) == 0) {
            this.expiresAtMillis = null;
        } else {
            this.expiresAtMillis = l5;
        }
        // An absent networks field becomes an empty list, not null, which matches the non-null
        // check in the main constructor.
        if ((i & 512) == 0) {
            this.networks = kotlin.collections.CollectionsKt.emptyList();
        } else {
            this.networks = list;
        }
        if ((i & 1024) == 0) {
            this.lastUsedAtMillis = null;
        } else {
            this.lastUsedAtMillis = l6;
        }
        if ((i & 2048) == 0) {
            this.note = null;
        } else {
            this.note = str3;
        }
    }

    public static final class ItemCompanion {
        public KSerializer<Item> serializer() {
            return (KSerializer) ItemSerializer.INSTANCE;
        }
    }

    /** The item as JSON under its field names; the optional ones may be absent or null. */
    public static final class ItemSerializer implements GeneratedSerializer<Object> {
        /**
         * Element names by index. This order must match the values arrays in serialize and
         * deserialize and the argument order of the mask constructor.
         */
        private static final String[] NAMES = {"id", "destinationName", "phase", "remainingBytes", "totalBytes", "dailyBytes",
                "validityDays", "activatedAtMillis", "expiresAtMillis", "networks", "lastUsedAtMillis", "note"};
        public static final ItemSerializer INSTANCE = new ItemSerializer();
        /**
         * The count 12 must equal NAMES.length, since each addElement fills the next index.
         */
        private final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("app.veltetor.core.widget.Item", this, 12);

        private ItemSerializer() {
            for (int i = 0; i < NAMES.length; i++) {
                // An element is optional when its bit is not in 71, so indices 0, 1, 2 and 6 are
                // required.
                descriptor.addElement(NAMES[i], (71 & (1 << i)) == 0);
            }
        }

        private static KSerializer child(int index) {
            return (KSerializer) childSerializers[index].getValue();
        }

        @Override
        public KSerializer[] childSerializers() {
            // Slots 2 and 9 come from the lazy table. The other Long fields and note are wrapped
            // nullable so null values round-trip. id, destinationName and validityDays use plain
            // serializers.
            KSerializer optionalLong = ChannelFactory.nullable(LongSerializer.INSTANCE);
            KSerializer optionalString = ChannelFactory.nullable(StringSerializer.INSTANCE);
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, child(2), optionalLong, optionalLong, optionalLong,
                    IntSerializer.INSTANCE, optionalLong, optionalLong, child(9), optionalLong, optionalString};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Item item = (Item) value;
            // validityDays is boxed here, and every index is passed to the encoder, null optionals
            // included.
            Object[] values = {item.id, item.destinationName, item.phase, item.remainingBytes, item.totalBytes, item.dailyBytes,
                    item.validityDays, item.activatedAtMillis, item.expiresAtMillis, item.networks, item.lastUsedAtMillis, item.note};
            KSerializer[] serializers = childSerializers();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            for (int i = 0; i < values.length; i++) {
                output.encodeSerializableElement(descriptor, i, serializers[i], values[i]);
            }
            output.endStructure(descriptor);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            KSerializer[] serializers = childSerializers();
            Object[] values = new Object[12];
            // Bit mask of decoded indices, handed to the mask constructor as its presence
            // argument.
            int seen = 0;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            for (int index; (index = input.decodeElementIndex(descriptor)) != CompositeDecoder.DECODE_DONE; ) {
                // An index outside 0..11 is reported to CoroutineLog.logUnknown before the array
                // access below.
                if (index < 0 || index >= values.length) {
                    CoroutineLog.logUnknown(index);
                }
                // The previous value is passed along, so a repeated key is decoded with the
                // earlier result as its starting value.
                values[index] = input.decodeSerializableElement(descriptor, index, serializers[index], values[index]);
                seen |= 1 << index;
            }
            input.endStructure(descriptor);
            // An absent validityDays leaves values[6] null, and it becomes 0 here so unboxing
            // cannot fail. The mask constructor still rejects the payload, because bit 6 is
            // missing.
            return new Item(seen, (String) values[0], (String) values[1], (EsimStatus) values[2], (Long) values[3], (Long) values[4],
                    (Long) values[5], values[6] == null ? 0 : (Integer) values[6], (Long) values[7], (Long) values[8], (List) values[9],
                    (Long) values[10], (String) values[11]);
        }
    }
}
