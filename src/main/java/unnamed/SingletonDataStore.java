package unnamed;

import android.content.Context;

import java.util.List;

public final class SingletonDataStore {
    public final String fileName;

    public final yf3 serializer;
    public final mc1 produceMigrations;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final Object lock;

    public volatile d23 cachedStore;

    public SingletonDataStore(String fileName, yf3 serializer, mc1 produceMigrations, kotlinx.coroutines.CoroutineScope scope) {
        this.fileName = fileName;
        this.serializer = serializer;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
        this.lock = new Object();
    }

    public final d23 getOrCreateStore(Object o, xx1 property) {
        Context context = (Context) o;
        d23 locked = this.cachedStore;
        if (locked == null) {
            synchronized (this.lock) {
                if (this.cachedStore == null) {
                    Context context2 = context.getApplicationContext();
                    ne0 serializerValue = this.serializer;
                    mc1 produceMigrationsValue = this.produceMigrations;
                    List list = (List) produceMigrationsValue.h(context2);
                    kotlinx.coroutines.CoroutineScope scopeValue = this.scope;
                    ke produceValue = new ke(context2, this, (byte) 21);
                    c51 pair = new c51(dj1.B, new qi1(produceValue, (byte) 1));
                    if (serializerValue == null) {
                        serializerValue = new pw((byte) 18);
                    }
                    ai0 ref = new ai0(pair, wd4.R(new ni(list, null, (byte) 3)), serializerValue, scopeValue);
                    this.cachedStore = new d23(new d23(ref));
                }
                locked = this.cachedStore;
                locked.getClass();
            }
        }
        return locked;
    }
}
