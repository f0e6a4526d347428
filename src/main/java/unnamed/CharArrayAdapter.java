package unnamed;

/**
 * Serializer for char[] that decodes through a CharArrayBuilder.
 */
public final class CharArrayAdapter extends PrimitiveArraySerializer {

   public static final CharArrayAdapter instance = new CharArrayAdapter(CharElementSerializer.INSTANCE);


   public CharArrayAdapter(KSerializerType elementSerializer) {
      super(elementSerializer);
   }

   @Override
   public int sizeOf(Object value) {
      char[] chars = (char[])value;
      return chars.length;
   }

   @Override
   public void encodeElement(ElementDecoder decoder, int index, Object builder) {
      CharArrayBuilder charBuilder = (CharArrayBuilder)builder;
      // Decodes the char at index and appends it to the builder.
      charBuilder.append(decoder.decodeCharElement(descriptor, index));
   }

   @Override
   public Object wrap(Object value) {
      char[] chars = (char[])value;
      return new CharArrayBuilder(chars);
   }

   @Override
   public Object empty() {
      // Each call returns a new zero-length array.
      return new char[0];
   }

   @Override
   public void writeContents(int size, ElementEncoder encoder, Object value) {
      char[] chars = (char[])value;

      for(int index = 0; index < size; ++index) {
         char current = chars[index];
         encoder.beginElement(descriptor, index);
         encoder.encodeChar(current);
      }

   }
}
