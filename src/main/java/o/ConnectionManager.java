/*
 * Manages one ManagedClient per configured API and decides when requests can run. The constructor
 * builds the clients and derives pendingFailure from which clients need sign-in. connect starts an
 * availability check whose callback runs on the given looper. Later code fills results and
 * connectionResult, and isConnected reads them. Until then, enqueue parks tasks in a FIFO queue,
 * which cancelPending runs through execute and disconnect cancels. All shared connection state is
 * read and written under the supplied lock, and its condition is signalled on disconnect.
 */
package o;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ConnectionManager implements ConnectionController {
   final Lock lock;
   /**
    * Guards connect against a second start; cleared by disconnect and clearInit.
    */
   boolean init;
   /**
    * True only when at least one client needs sign-in, not every client does, and every sign-in
    * client has a true flag.
    */
   final boolean pendingFailure;
   final ApiClientHost holder;
   /**
    * Stays null until an availability result is stored; isConnected needs it non-null and
    * connectionResult null.
    */
   Map<ApiKey<?>, ConnectResult> results;
   ConnectResult connectionResult;
   Map<ApiKey<?>, ConnectResult> queuedResults;
   final Map<ApiSpec.ClientKey<?>, ManagedClient<?>> clientsByKey = new HashMap<>();
   /**
    * Holds only the clients whose config answers requiresService() true; these are the same
    * objects as in clientsByKey.
    */
   final Map<ApiSpec.ClientKey<?>, ManagedClient<?>> optionalClients = new HashMap<>();
   /**
    * FIFO of tasks accepted by enqueue while not connected; cancelPending runs them and disconnect
    * cancels them.
    */
   private final Queue<ApiTasks.PendingTask<?, ?>> pendingRequests = new LinkedList<>();
   private final ConnectionSettings config;
   private final Map<ApiSpec<?>, Boolean> flagsByClient;
   private final boolean autoFail;
   private CancelToken cancelToken;
   private final ApiManager messageFactory;
   final Condition condition;
   private final ServiceAvailability.Checker policy;
   private final Looper looper;

   public ConnectionManager(Context context, Lock lock, Looper looper, ServiceAvailability.Checker policy, Map<ApiSpec.ClientKey<?>, ApiSpec.ClientConfig> configs, ConnectionSettings config, Map<ApiSpec<?>, Boolean> flagsByClient, ApiSpec.ClientBuilder<? extends AuthClient, AuthOptions> builder, ArrayList<ConnectionCallbackHolder> callbacksList, ApiClientHost holder, boolean autoFail) {
      this.lock = lock;
      this.looper = looper;
      this.condition = lock.newCondition();
      this.policy = policy;
      this.holder = holder;
      this.flagsByClient = flagsByClient;
      this.config = config;
      this.autoFail = autoFail;
      Map apisByKey = new HashMap();
      // Index APIs by client key so each configs entry can be matched to its ApiSpec and then to
      // its callbacks.
      Iterator apiIterator = flagsByClient.keySet().iterator();

      ApiSpec api;
      while(apiIterator.hasNext()) {
         api = (ApiSpec)apiIterator.next();
         apisByKey.put(api.getClientKey(), api);
      }

      Map callbacksByApi = new HashMap();
      Iterator callbacksIterator = ((ArrayList)callbacksList).iterator();

      ConnectionCallbackHolder callbacks;
      while(callbacksIterator.hasNext()) {
         callbacks = (ConnectionCallbackHolder)callbacksIterator.next();
         callbacksByApi.put(callbacks.api, callbacks);
      }

      boolean anySignIn = false;
      boolean allSignIn = true;
      boolean anyUnflaggedSignIn = false;
      Iterator entryIterator = configs.entrySet().iterator();

      while(entryIterator.hasNext()) {
         Map.Entry entry = (Map.Entry)entryIterator.next();
         ApiSpec entryApi = (ApiSpec)apisByKey.get(entry.getKey());
         ApiSpec.ClientConfig clientConfig = (ApiSpec.ClientConfig)entry.getValue();
         if (clientConfig.requiresSignIn()) {
            anySignIn = true;
            // Unboxing needs flagsByClient to hold an entry for every sign-in API, or this line
            // throws NullPointerException.
            if (!((Boolean)flagsByClient.get(entryApi)).booleanValue()) {
               anyUnflaggedSignIn = true;
            }
         } else {
            allSignIn = false;
         }

         callbacks = (ConnectionCallbackHolder)callbacksByApi.get(entryApi);
         ManagedClient managedClient = new ManagedClient(context, entryApi, looper, clientConfig, callbacks, config, builder);
         this.clientsByKey.put((ApiSpec.ClientKey)entry.getKey(), managedClient);
         if (clientConfig.requiresService()) {
            this.optionalClients.put((ApiSpec.ClientKey)entry.getKey(), managedClient);
         }
      }

      // Example: A and B need sign-in and are flagged true, C does not; then anySignIn is true,
      // allSignIn false, anyUnflaggedSignIn false, so the result is true; flagging B false makes
      // it false.
      this.pendingFailure = anySignIn && !allSignIn && !anyUnflaggedSignIn;
      this.messageFactory = ApiManager.getInstance();
   }

   @Override
   public final <A extends ApiSpec.BaseClient, R extends Outcome, T extends ApiTasks.PendingTask<R, A>> T enqueue(T task) {
      // Fail-fast is tried first, so a task whose client last failed with code 4 is failed even
      // while disconnected instead of being queued.
      if (this.autoFail && this.tryFailFast(task)) {
         return task;
      } else if (!this.isConnected()) {
         this.pendingRequests.add(task);
         return task;
      } else {
         this.holder.taskTracker.track(task);
         return this.clientsByKey.get(task.getClientKey()).enqueue(task);
      }
   }

   @Override
   public final <A extends ApiSpec.BaseClient, T extends ApiTasks.PendingTask<? extends Outcome, A>> T execute(T task) {
      ApiSpec.ClientKey clientKey = task.getClientKey();
      if (this.autoFail && this.tryFailFast(task)) {
         return task;
      } else {
         this.holder.taskTracker.track(task);
         return this.clientsByKey.get(clientKey).execute(task);
      }
   }

   // Fails the task at once when its client's last result carries error code 4.
   private final <T extends ApiTasks.PendingTask<? extends Outcome, ? extends ApiSpec.BaseClient>> boolean tryFailFast(T task) {
      ApiSpec.ClientKey clientKey = task.getClientKey();
      ConnectResult result = this.findResult(clientKey);
      // The resolution is looked up by the client's ApiKey and the holder's identity hash, then
      // carried in the Status given to the task.
      if (result != null && result.getErrorCode() == 4) {
         ApiManager manager = this.messageFactory;
         ApiKey apiKey = this.clientsByKey.get(clientKey).getApiKey();
         int identityHashCode = System.identityHashCode(this.holder);
         task.setFailedResult(new Status(4, null, manager.getResolution(apiKey, identityHashCode)));
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void connect() {
      this.lock.lock();

      try {
         // A repeated connect while init is set returns without touching state or starting a
         // second check.
         if (this.init) {
            return;
         }

         this.init = true;
         this.connectionResult = null;
         this.results = null;
         this.queuedResults = null;
         this.cancelToken = null;
         this.messageFactory.reset();
         // The listener runs on this.looper via LooperExecutor, so the result is handled on that
         // thread rather than the caller's.
         this.messageFactory.checkAvailability(this.clientsByKey.values()).addListener(new LooperExecutor(this.looper), new AvailabilityCallback(this));
      } finally {
         this.lock.unlock();
      }

   }

   @Override
   public final void disconnect() {
      this.lock.lock();

      try {
         this.init = false;
         this.connectionResult = null;
         this.results = null;
         this.queuedResults = null;
         if (this.cancelToken != null) {
            this.cancelToken.cancel();
            this.cancelToken = null;
         }

         while(!this.pendingRequests.isEmpty()) {
            ApiTasks.PendingTask task = (ApiTasks.PendingTask)this.pendingRequests.remove();
            // The listener is detached before cancel, so the cancelled task does not report back.
            task.setListener(null);
            task.cancel();
         }

         // Wakes every thread waiting on condition so they re-check state after the disconnect.
         this.condition.signalAll();
      } finally {
         this.lock.unlock();
      }

   }

   public final ConnectResult getResult(ApiSpec<?> api) {
      return this.findResult(api.getClientKey());
   }

   private final ConnectResult findResult(ApiSpec.ClientKey<?> clientKey) {
      this.lock.lock();

      ConnectResult result;
      try {
         ClientHandle handle = (ManagedClient<?>)this.clientsByKey.get(clientKey);
         Map currentResults = this.results;
         // Null means no results yet or a key with no managed client; callers treat both as no
         // result.
         if (currentResults == null || handle == null) {
            return null;
         }

         result = (ConnectResult)currentResults.get(handle.getApiKey());
      } finally {
         this.lock.unlock();
      }

      return result;
   }

   @Override
   public final boolean isConnected() {
      this.lock.lock();

      boolean connected;
      try {
         if (this.results == null || this.connectionResult != null) {
            return false;
         }

         connected = true;
      } finally {
         this.lock.unlock();
      }

      return connected;
   }

   @Override
   public final void release() {
   }

   @Override
   public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
   }

   /**
    * Scopes become the requested scopes plus those of each API whose latest result succeeded; with
    * no settings the holder gets an empty set.
    */
   final void updateAllowedSet() {
      if (this.config == null) {
         this.holder.allowedScopes = Collections.emptySet();
      } else {
         Set scopes = new HashSet(this.config.getRequestedScopes());
         Map optionsByApi = this.config.getOptionsByApi();
         Iterator apiIterator = optionsByApi.keySet().iterator();

         while(apiIterator.hasNext()) {
            ApiSpec api = (ApiSpec)apiIterator.next();
            ConnectResult result = this.getResult(api);
            if (result != null && result.isSuccess()) {
               scopes.addAll(((ConnectionSettings.ApiOptions)optionsByApi.get(api)).scopes);
            }
         }

         this.holder.allowedScopes = scopes;
      }
   }

   /**
    * Runs each queued task through execute in FIFO order, then reports completion to the holder
    * with null.
    */
   final void cancelPending() {
      while(!this.pendingRequests.isEmpty()) {
         this.execute((ApiTasks.PendingTask)this.pendingRequests.remove());
      }

      this.holder.onConnectionComplete(null);
   }

   final boolean canRetry(ManagedClient<?> client, ConnectResult result) {
      // True only for an unresolved failure of a flagged sign-in client whose error code the
      // checker calls resolvable.
      return !result.isSuccess() && !result.hasResolution() && (Boolean)this.flagsByClient.get(client.getApi()) && client.getClientConfig().requiresSignIn() && this.policy.isResolvable(result.getErrorCode());
   }

   // Picks the failed result with the lowest priority value; a result with code 4 wins only when its priority is lower.
   final ConnectResult pickBest() {
      Iterator clientIterator = this.clientsByKey.values().iterator();
      ConnectResult best = null;
      ConnectResult bestMissing = null;
      int bestPriority = 0;
      int bestMissingPriority = 0;

      while(clientIterator.hasNext()) {
         ClientHandle handle = (ManagedClient)clientIterator.next();
         ApiSpec api = handle.getApi();
         ApiKey apiKey = handle.getApiKey();
         ConnectResult result = (ConnectResult)this.results.get(apiKey);
         // Candidates are failures whose API is unflagged, or that have a resolution, or whose
         // code the checker calls resolvable; every client must have an entry in results.
         if (!result.isSuccess() && (!(Boolean)this.flagsByClient.get(api) || result.hasResolution() || this.policy.isResolvable(result.getErrorCode()))) {
            int priority;
            if (result.getErrorCode() == 4 && this.autoFail) {
               priority = api.getClientBuilder().getPriority();
               if (bestMissing == null || bestMissingPriority > priority) {
                  bestMissing = result;
                  bestMissingPriority = priority;
               }
            } else {
               priority = api.getClientBuilder().getPriority();
               if (best == null || bestPriority > priority) {
                  best = result;
                  bestPriority = priority;
               }
            }
         }
      }

      // Example: with autoFail, A fails with code 4 at priority 2 and B with code 7 at priority 5,
      // so A is returned; if B had priority 1, B would be returned, and equal priorities favour
      // best.
      if (best != null && bestMissing != null && bestPriority > bestMissingPriority) {
         return bestMissing;
      }

      return best;
   }

   // Clears the connecting flag; the value argument is ignored and false is always returned.
   static boolean clearInit(ConnectionManager manager, boolean value) {
      manager.init = false;
      return false;
   }
}
