/*
 * Immutable token holding a text, a char symbol and a byte code, both narrowed from int by casts
 * (code 300 becomes 44); the three-argument constructor sets index to -1.
 */
package unnamed;

public final class CharToken {

   public final String text;
   public final char symbol;
   public final byte code;
   public final int index;

   public CharToken(int symbol, int code, String text) {
      this.text = text;
      this.symbol = (char)symbol;
      this.code = (byte)code;
      this.index = -1;
   }

   public CharToken(String text, int symbol, int code, int index) {
      this.text = text;
      this.symbol = (char)symbol;
      this.code = (byte)code;
      this.index = index;
   }
}
