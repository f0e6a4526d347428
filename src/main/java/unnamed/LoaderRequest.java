/*
 * An abstract loader request bound to a LifecycleHost, an id and an argument Bundle; subclasses
 * decide readiness and delivery. It starts enabled and not loaded, and the same owner goes into
 * both ownerRef and owner.
 */
package unnamed;

import android.os.Bundle;

public abstract class LoaderRequest {
   public final LifecycleHost ownerRef;
   public final LifecycleHost owner;
   public Boolean enabled;
   public boolean loaded;
   public final int id;
   public final Bundle args;

   public abstract boolean isReady();

   public abstract void deliver(LoaderResult value);

   public LoaderRequest(LifecycleHost owner, int id, Bundle args) {
      this.ownerRef = owner;
      this.owner = owner;
      this.enabled = true;
      this.loaded = false;
      this.id = id;
      this.args = args;
   }

}
