package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ContextValueSupplier implements ClickHandler {

   public final byte tag;
   public final Context context;
   public final String name;

   public ContextValueSupplier(Context ctx, String name, byte tag) {
      this.tag = tag;
      this.context = ctx;
      this.name = name;
   }

   @Override
   public final Object invoke() {
      byte tag = this.tag;
      String name = this.name;
      Context c = this.context;
      Object r;
      // The tag picks what is built for the name: 0 the preferences DataStore file, 1 a DataStore
      // file, and any other value the named SharedPreferences.
      switch (tag) {
      case 0:
         r = androidx.datastore.preferences.PreferenceDataStoreFile.preferencesDataStoreFile(c, name);
         break;
      case 1:
         r = androidx.datastore.DataStoreFile.dataStoreFile(c, name);
         break;
      default:
         SharedPreferences prefs = c.getSharedPreferences(name, 0);
         r = prefs;
      }

      return r;
   }
}
