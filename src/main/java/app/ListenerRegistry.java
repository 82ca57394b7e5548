/*
 * Keeps callback transports in maps keyed by listener key and forwards register and remove
 * requests to the LocationManagerService that the connector supplies. Each map is guarded by
 * synchronizing on the map itself. requestLocationUpdates creates or reuses a transport through
 * getOrCreateHolder and sends it with operation 1. removeLocationUpdates takes the transport out,
 * releases it and sends a removal request. removeAll sends removals for every entry in all three
 * maps and empties them. The mockMode flag mirrors the last mock setting that the service
 * accepted.
 */
package app;

import android.content.ContentProviderClient;
import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ListenerRegistry
{
    private final Context context;
    private ContentProviderClient providerClient;
    private boolean mockMode;
    private final Map<ListenerHandle.ListenerKey<Adapters.ActionBarAdapter>, ListenerTransport> listenerMap;
    private final Map<ListenerHandle.ListenerKey<Object>, GenericListenerTransport> pendingMap;
    private final Map<ListenerHandle.ListenerKey<UpdateCallback>, CallbackTransport> loaderMap;
    private final ServiceConnector<LocationManagerService> connector;
    
    public ListenerRegistry(final Context context, final ServiceConnector<LocationManagerService> connector) {
        this.providerClient = null;
        this.mockMode = false;
        this.listenerMap = new HashMap<ListenerHandle.ListenerKey<Adapters.ActionBarAdapter>, ListenerTransport>();
        this.pendingMap = new HashMap<ListenerHandle.ListenerKey<Object>, GenericListenerTransport>();
        this.loaderMap = new HashMap<ListenerHandle.ListenerKey<UpdateCallback>, CallbackTransport>();
        this.context = context;
        this.connector = connector;
    }
    
    /**
     * Reuses the transport already stored under the handle's key, so repeated requests with one
     * listener share a single binder; otherwise it builds a new one. The put runs in both cases,
     * and when the entry existed it stores the same object again.
     */
    private final CallbackTransport getOrCreateHolder(final ListenerHandle<UpdateCallback> handle) {
        synchronized (this.loaderMap) {
            CallbackTransport transport = this.loaderMap.get(handle.getKey());
            if (transport == null) {
                transport = new CallbackTransport(handle);
            }
            this.loaderMap.put(handle.getKey(), transport);
            return transport;
        }
    }
    
    /**
     * Works map by map in the order listener, callback, generic, sending a removal for each
     * non-null transport and clearing that map while still holding its lock. A RemoteException
     * from any send propagates and leaves that map and all later maps uncleared.
     */
    public final void removeAll() throws RemoteException {
        synchronized (this.listenerMap) {
            final Iterator<ListenerTransport> iterator = this.listenerMap.values().iterator();
            while (iterator.hasNext()) {
                final ListenerTransport listenerTransport = iterator.next();
                if (listenerTransport != null) {
                    this.connector.getService().updateLocation(LocationUpdateRequest.forListener(listenerTransport, null));
                }
            }
            this.listenerMap.clear();
        }
        synchronized (this.loaderMap) {
            for (final CallbackTransport callbackTransport : this.loaderMap.values()) {
                if (callbackTransport != null) {
                    this.connector.getService().updateLocation(LocationUpdateRequest.forCallback(callbackTransport, null));
                }
            }
            this.loaderMap.clear();
        }
        synchronized (this.pendingMap) {
            final Iterator<GenericListenerTransport> iterator2 = this.pendingMap.values().iterator();
            while (iterator2.hasNext()) {
                final GenericListenerTransport genericTransport = iterator2.next();
                if (genericTransport != null) {
                    // Generic transports are removed through updateCallback with operation code 2
                    // and their binder, not through updateLocation.
                    this.connector.getService().updateCallback(new CallbackUpdateRequest(2, null, genericTransport.asBinder(), null));
                }
            }
            this.pendingMap.clear();
        }
    }
    
    public final void requestLocationUpdates(final LocationRequestData requestData, final ListenerHandle<UpdateCallback> handle, final ResultListener resultListener) throws RemoteException {
        // The connection is checked before the transport is stored, so a failed check leaves
        // loaderMap untouched.
        this.connector.checkConnected();
        final CallbackTransportBase holder = this.getOrCreateHolder(handle);
        final LocationManagerService service = this.connector.getService();
        final IBinder holderBinder = holder.asBinder();
        IBinder resultBinder;
        // The result listener is optional; without it the request carries a null result binder.
        if (resultListener != null) {
            resultBinder = resultListener.asBinder();
        }
        else {
            resultBinder = null;
        }
        // Operation 1 carries the request data, with the transport's binder and the optional
        // result binder as the last two arguments.
        service.updateLocation(new LocationUpdateRequest(1, requestData, null, null, holderBinder, resultBinder));
    }
    
    public final void removeLocationUpdates(final ListenerHandle.ListenerKey<UpdateCallback> listenerKey, final ResultListener resultListener) throws RemoteException {
        this.connector.checkConnected();
        // A null key is rejected before the lock is taken.
        Checks.ArgChecks.checkNotNull(listenerKey, "Invalid null listener key");
        synchronized (this.loaderMap) {
            // An unknown key is a no-op: nothing is released, no request is sent and
            // resultListener is not used.
            final CallbackTransport callbackTransport = this.loaderMap.remove(listenerKey);
            if (callbackTransport != null) {
                callbackTransport.release();
                this.connector.getService().updateLocation(LocationUpdateRequest.forCallback(callbackTransport, resultListener));
            }
        }
    }
    
    public final void setMockMode(final boolean mockMode) throws RemoteException {
        this.connector.checkConnected();
        this.connector.getService().setMockModeEnabled(mockMode);
        // The flag is set only after the service call returns, so a call that throws leaves the
        // old value.
        this.mockMode = mockMode;
    }
    
    public final void resetMockMode() throws RemoteException {
        // Calls the service only when this instance last enabled mock mode; otherwise nothing is
        // sent.
        if (this.mockMode) {
            this.setMockMode(false);
        }
    }
}
