/*
 * Handles the supervisor's delayed messages for service connections, keyed by the ConnectionConfig
 * in message.obj. Message 0 unbinds and forgets a connection that no longer has clients. Message 1
 * logs a timeout for a connection still waiting for its callback and forces a disconnect. Both run
 * while holding the lock on the supervisor's connections map, so each lookup and its follow-up
 * change happen as one step.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class SupervisorMessageHandler implements Handler.Callback {

    public final ClientSupervisor supervisor;

    public SupervisorMessageHandler(ClientSupervisor clientSupervisor) {

        this.supervisor = clientSupervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int i = message.what;
        if (i == 0) {
            synchronized (this.supervisor.connections) {
                ConnectionConfig config = (ConnectionConfig) message.obj;
                ConnectionState serviceConnection = (ConnectionState) this.supervisor.connections.get(config);
                // A connection that has clients again when the message arrives is kept.
                if (serviceConnection != null && serviceConnection.clients.isEmpty()) {
                    if (serviceConnection.bound) {
                        ConnectionConfig boundConfig = serviceConnection.config;
                        ClientSupervisor clientSupervisor = serviceConnection.supervisor;
                        // Removes any pending timeout message for this config before unbinding, so
                        // message 1 cannot fire for a connection that is being removed.
                        clientSupervisor.handler.removeMessages(1, boundConfig);
                        clientSupervisor.connectionTracker.unbind(clientSupervisor.context, serviceConnection);
                        serviceConnection.bound = false;
                        serviceConnection.state = 2;
                    }
                    this.supervisor.connections.remove(config);
                }
            }
            return true;
        }
        // Returning false for unknown codes lets the Handler process the message itself.
        if (i != 1) {
            return false;
        }
        synchronized (this.supervisor.connections) {
            ConnectionConfig config = (ConnectionConfig) message.obj;
            ConnectionState serviceConnection = (ConnectionState) this.supervisor.connections.get(config);
            // Only state 3 is treated as still waiting; a connection in any other state ignores
            // the timeout.
            if (serviceConnection != null && serviceConnection.state == 3) {
                String string = String.valueOf(config);
                Log.e("GmsClientSupervisor", new StringBuilder(47 + string.length()).append("Timeout waiting for ServiceConnection callback ").append(string).toString(), new Exception());
                ComponentName componentName = serviceConnection.componentName;
                // Falls back to a placeholder component name so that onServiceDisconnected always
                // receives a non-null name.
                if (componentName == null) {
                    config.getClass();
                    componentName = null;
                }
                if (componentName == null) {
                    config.getClass();
                    componentName = new ComponentName("com.google.android.gms", "unknown");
                }
                serviceConnection.onServiceDisconnected(componentName);
            }
        }
        return true;
    }
}
