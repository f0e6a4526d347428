/*
 * Serializes char arrays with kotlinx.serialization. On write it emits each character as an
 * element of the array's descriptor. On read it appends each decoded character to a growable
 * builder, and the base class turns that builder into the final array.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.CharArrayBuilder;
import kotlinx.serialization.internal.CharSerializer;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class CharArrayAdapter extends PrimitiveArraySerializer<Character, char[], CharArrayBuilder> {

   public static final CharArrayAdapter instance = new CharArrayAdapter(CharSerializer.INSTANCE);


   public CharArrayAdapter(KSerializer<Character> elementSerializer) {
      super(elementSerializer);
   }

   @Override
   public int collectionSize(char[] value) {
      char[] chars = value;
      return chars.length;
   }

   @Override
   public void readElement(CompositeDecoder decoder, int index, CharArrayBuilder builder, boolean checkIndex) {
      CharArrayBuilder charBuilder = builder;
      charBuilder.append$kotlinx_serialization_core(decoder.decodeCharElement(getDescriptor(), index));
   }

   @Override
   public CharArrayBuilder toBuilder(char[] value) {
      char[] chars = value;
      return new CharArrayBuilder(chars);
   }

   @Override
   public char[] empty() {
      return new char[0];
   }

   @Override
   public void writeContent(CompositeEncoder encoder, char[] value, int size) {
      char[] chars = value;

      // Only the first size characters are written, so size must not exceed the array length or
      // chars[index] throws.
      for(int index = 0; index < size; ++index) {
         char current = chars[index];
         encoder.encodeCharElement(getDescriptor(), index, current);
      }

   }
}
