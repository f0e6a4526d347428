package unnamed;

import java.util.List;

/**
 * Element indices 0..9 must stay in the same order in the descriptor, in b() and in both the
 * encode and decode paths.
 */
public final class DestinationDtoSerializer implements ae1 {
    public static final DestinationDtoSerializer INSTANCE = new DestinationDtoSerializer();

    private static final xo3 descriptor;

    static {
        // The true flag marks an optional element. id, name, kind and region are required.
        ClassDescriptorBuilder classDescriptorBuilder_ = new ClassDescriptorBuilder("app.veltetor.core.catalog.DestinationDto", INSTANCE, 10);
        classDescriptorBuilder_.addElement("id", false);
        classDescriptorBuilder_.addElement("name", false);
        classDescriptorBuilder_.addElement("kind", false);
        classDescriptorBuilder_.addElement("iso_code", true);
        classDescriptorBuilder_.addElement("region", false);
        classDescriptorBuilder_.addElement("aliases", true);
        classDescriptorBuilder_.addElement("popular_rank", true);
        classDescriptorBuilder_.addElement("starting_price", true);
        classDescriptorBuilder_.addElement("notices", true);
        classDescriptorBuilder_.addElement("photo", true);
        descriptor = classDescriptorBuilder_;
    }

    @Override
    public final void a(j93 encoder, Object obj) {
        final DestinationDto self = (DestinationDto) obj;
        final xo3 descriptor = DestinationDtoSerializer.descriptor;
        final j93 beginStructure = encoder.i(descriptor);
        // Indices 5 and 8 are the two lists, whose serializers come lazily from
        // DestinationDto.childSerializers.
        final LazySerializer[] childSerializers = DestinationDto.childSerializers;

        final String id = self.id;
        final PhotoDto photo = self.photo;
        final List notices = self.notices;
        final PriceDto startingPrice = self.startingPrice;
        final Integer popularRank = self.popularRank;
        final List aliases = self.aliases;
        final String isoCode = self.isoCode;

        beginStructure.H(descriptor, 0, id);
        beginStructure.H(descriptor, 1, self.name);
        beginStructure.H(descriptor, 2, self.kind);
        // Optional elements are written when non-null, or whenever the encoder's check on the
        // descriptor asks for them.
        if (beginStructure.b0(descriptor) || isoCode != null)
            beginStructure.C(descriptor, 3, ez3.a, isoCode);
        final String region = self.region;
        beginStructure.H(descriptor, 4, region);
        if (beginStructure.b0(descriptor) || aliases != null)
            beginStructure.C(descriptor, 5, (SerializerImpl) childSerializers[5].getValue(), aliases);
        if (beginStructure.b0(descriptor) || popularRank != null)
            beginStructure.C(descriptor, 6, at1.a, popularRank);
        if (beginStructure.b0(descriptor) || startingPrice != null)
            beginStructure.C(descriptor, 7, PriceSerializer.INSTANCE, startingPrice);
        if (beginStructure.b0(descriptor) || notices != null)
            beginStructure.C(descriptor, 8, (SerializerImpl) childSerializers[8].getValue(), notices);
        if (beginStructure.b0(descriptor) || photo != null)
            beginStructure.C(descriptor, 9, PhotoSerializer.INSTANCE, photo);
        beginStructure.J(descriptor);
    }

    @Override
    public final SerializerImpl[] b() {
        final LazySerializer[] childSerializers = DestinationDto.childSerializers;
        final ez3 stringSerializer = ez3.a;
        return new SerializerImpl[]{
                stringSerializer,
                stringSerializer,
                stringSerializer,
                ChannelFactory.nullable(stringSerializer),
                stringSerializer,
                ChannelFactory.nullable((SerializerImpl) childSerializers[5].getValue()),
                ChannelFactory.nullable(at1.a),
                ChannelFactory.nullable(PriceSerializer.INSTANCE),
                ChannelFactory.nullable((SerializerImpl) childSerializers[8].getValue()),
                ChannelFactory.nullable(PhotoSerializer.INSTANCE)
        };
    }

    @Override
    public final Object c(pi0 decoder) {
        final xo3 descriptor = DestinationDtoSerializer.descriptor;
        final p80 beginStructure = decoder.A(descriptor);
        final LazySerializer[] childSerializers = DestinationDto.childSerializers;

        String id = null;
        String name = null;
        String kind = null;
        String isoCode = null;
        String region = null;
        List aliases = null;
        Integer popularRank = null;
        PriceDto startingPrice = null;
        List notices = null;
        PhotoDto photo = null;

        // Bit i of flags records that element i was read. For example, a record with only the
        // required fields gives 1 + 2 + 4 + 16 = 23. The flags go to the constructor, and absent
        // fields stay null.
        int flags = 0;
        boolean reading = true;

        while (reading) {
            int index = beginStructure.h(descriptor);
            switch (index) {
                // -1 marks the end of the structure.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = beginStructure.m(descriptor, 0);
                    flags |= 1;
                    break;
                case 1:
                    name = beginStructure.m(descriptor, 1);
                    flags |= 2;
                    break;
                case 2:
                    kind = beginStructure.m(descriptor, 2);
                    flags |= 4;
                    break;
                case 3:
                    isoCode = (String) beginStructure.g(descriptor, 3, ez3.a, isoCode);
                    flags |= 8;
                    break;
                case 4:
                    region = beginStructure.m(descriptor, 4);
                    flags |= 16;
                    break;
                case 5:
                    aliases = (List) beginStructure.g(descriptor, 5, (SerializerImpl) childSerializers[5].getValue(), aliases);
                    flags |= 32;
                    break;
                case 6:
                    popularRank = (Integer) beginStructure.g(descriptor, 6, at1.a, popularRank);
                    flags |= 64;
                    break;
                case 7:
                    startingPrice = (PriceDto) beginStructure.g(descriptor, 7, PriceSerializer.INSTANCE, startingPrice);
                    flags |= 128;
                    break;
                case 8:
                    notices = (List) beginStructure.g(descriptor, 8, (SerializerImpl) childSerializers[8].getValue(), notices);
                    flags |= 256;
                    break;
                case 9:
                    photo = (PhotoDto) beginStructure.g(descriptor, 9, PhotoSerializer.INSTANCE, photo);
                    flags |= 512;
                    break;
                // Any other index matches no element and is rejected.
                default:
                    CoroutineLog.throwUnknownIndex(index);
                    return null;
            }
        }

        // The structure is closed before the object is built.
        beginStructure.p(descriptor);
        return new DestinationDto(flags, id, name, kind, isoCode, region, aliases, popularRank, startingPrice, notices, photo);
    }

    @Override
    public final xo3 d() {
        return descriptor;
    }

}
