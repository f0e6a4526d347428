/*
 * Serializable pair of an endpoint id and URL with value equality. The bitmask constructor is used
 * by generated deserialization and rejects input missing either field.
 */
package unnamed;

@SerializableAnnotation
public final class Endpoint {

   public static final EndpointCompanion Companion = new EndpointCompanion();
   public final String endpointId;
   public final String endpointUrl;

   public Endpoint(int i, String endpointId, String endpointUrl) {
      // Bits 0 and 1 mark id and url as present. A mask of 1, for example, lacks the url, so the
      // missing-field exception is thrown. The throw after it is reached only if that call
      // returns.
      if(3 != (i & 3)) {
         PluginExceptions.throwMissingFieldException(i, 3, EndpointSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.endpointId = endpointId;
         this.endpointUrl = endpointUrl;
      }
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Endpoint)) {
         return false;
      } else {
         Endpoint that = (Endpoint)other;
         if(!Checks.areEqual(this.endpointId, that.endpointId)) {
            return false;
         } else if(!Checks.areEqual(this.endpointUrl, that.endpointUrl)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Id hash times 31 plus url hash, built from the same two fields that equals compares.
      return this.endpointUrl.hashCode() + this.endpointId.hashCode() * 31;
   }

   public String toString() {
      return StringConcat.concat("Endpoint(id=", this.endpointId, ", url=", this.endpointUrl, ")");
   }

   public Endpoint(String endpointId, String endpointUrl) {
      this.endpointId = endpointId;
      this.endpointUrl = endpointUrl;
   }
}
