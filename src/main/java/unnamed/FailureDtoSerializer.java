/*
 * kotlinx.serialization serializer for OrderDto.FailureDto, with three optional nullable elements:
 * message at index 0, code at 1 and at at 2. deserialize loops over the element indices the
 * decoder reports, decodes each one present and sets its bit in a mask (message 1, code 2, at 4),
 * then passes the mask with the values to the FailureDto constructor. serialize writes each
 * element only when it is non-null or the format asks for defaults. INSTANCE and the descriptor
 * are built once in the static block, and every method uses that one descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.OrderDto.FailureDto;

public final class FailureDtoSerializer implements GeneratedSerializer<Object> {

   public static final FailureDtoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The order must match the element indices: nullable String, nullable Int, nullable String.
      return new KSerializer[]{ChannelFactory.nullable(stringSerializer), ChannelFactory.nullable(IntSerializer.INSTANCE), ChannelFactory.nullable(stringSerializer)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      int mask = 0;
      String message = null;
      Integer code = null;
      String at = null;
      boolean cond = true;

      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);

      while (cond) {
         int idx = composite.decodeElementIndex(desc);
         switch (idx) {
            // -1 is the decoder's end-of-structure index and ends the loop.
            case -1: {
               cond = false;
               break;
            }

            case 0: {
               // The current value is passed as the previous one in case a key repeats. The mask
               // bit is set even when the decoded value is null, so present-but-null differs from
               // absent.
               message = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, message);
               mask |= 0x1;
               break;
            }

            case 1: {
               code = composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, code);
               mask |= 0x2;
               break;
            }

            case 2: {
               at = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, at);
               mask |= 0x4;
               break;
            }

            // An index outside 0..2 goes to CoroutineLog.logUnknown and deserialize returns null.
            default:
               CoroutineLog.logUnknown(idx);
               return null;

         }
      }

      composite.endStructure(desc);
      // The constructor takes mask, code, message, at, which is not the element order.
      return new FailureDto(mask, code, message, at);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      FailureDto dto = (FailureDto) value;
      String at = dto.at;
      Integer code = dto.code;
      String message = dto.message;

      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);

      // A null field is written only when shouldEncodeElementDefault is true; otherwise it is left
      // out of the output.
      if (composite.shouldEncodeElementDefault(desc, 0) || message != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, message);
      }

      if (composite.shouldEncodeElementDefault(desc, 1) || code != null) {
         composite.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, code);
      }

      if (composite.shouldEncodeElementDefault(desc, 2) || at != null) {
         composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, at);
      }

      composite.endStructure(desc);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      FailureDtoSerializer serializer = new FailureDtoSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.veltetor.core.checkout.OrderDto.FailureDto", serializer, 3);
      // Passing true marks each element optional, so input missing any of them still decodes.
      builder.addElement("message", true);
      builder.addElement("code", true);
      builder.addElement("at", true);
      descriptor = builder;
   }
}
