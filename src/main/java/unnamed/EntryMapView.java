/*
 * Mutable builder over a persistent map that accepts only LocalKey keys and LocalValueHolder
 * values, and caches the map view it last produced. Lookups with other types return false, null or
 * the given default without reaching the base builder. view() returns the cached map while it
 * still wraps the builder's current node.
 */
package unnamed;

public final class EntryMapView extends PersistentMapBuilder {

   public ObservableMap cachedView;


   public EntryMapView(ObservableMap map) {
      super(map);
      this.cachedView = map;
   }

   @Override
   public final ObservableMap snapshot() {
      return (ObservableMap)this.view();
   }

   @Override
   public boolean containsKey(Object key) {
      return key instanceof LocalKey?super.containsKey((LocalKey)key):false;
   }

   @Override
   public boolean containsValue(Object ref) {
      return ref instanceof LocalValueHolder?super.containsValue((LocalValueHolder)ref):false;
   }

   /**
    * Reuses the cached view only while it wraps the current node.
    */
   @Override
   public CompositionRef view() {
      MapNode currentNode = this.node;
      ObservableMap view = this.cachedView;
      // Rebuild the cached view when the underlying node has changed
      if(currentNode != view.node) {
         // A new view is built around the current node and entry count, and the ownership value is
         // replaced just before.
         this.ownership = new AppUtils((byte)17);
         view = new ObservableMap(this.node, entryCount);
      }

      // Stored even when unchanged, so the next call compares against the view just returned.
      this.cachedView = view;
      return view;
   }

   @Override
   public Object get(Object key) {
      return key instanceof LocalKey?(LocalValueHolder)super.get((LocalKey)key):null;
   }

   @Override
   public Object getOrDefault(Object key, Object defaultValue) {
      return key instanceof LocalKey?(LocalValueHolder)super.getOrDefault((LocalKey)key, (LocalValueHolder)defaultValue):defaultValue;
   }

   @Override
   public Object remove(Object key) {
      return key instanceof LocalKey?(LocalValueHolder)super.remove((LocalKey)key):null;
   }
}
