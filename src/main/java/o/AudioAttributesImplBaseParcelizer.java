/*
 * Checks a set of client configs against the layout manager's host and reports the result through
 * its scheduler. execute splits the map's configs into resolved ones whose holder is not visible
 * and all others. It derives one status code from them. A nonzero code posts a status failure.
 * Zero notifies the callback if one is pending and then checks each config again on its own.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class AudioAttributesImplBaseParcelizer extends ManagerTask {
    final LinearLayoutManager layoutManager;
    private final Map<ClientRegistry.ClientConfig, CallbackHolder> map;

    public AudioAttributesImplBaseParcelizer(LinearLayoutManager htmlCleaner, Map map) {
        super(htmlCleaner);
        this.layoutManager = htmlCleaner;
        this.map = map;
    }

    @Override
    public final void execute() {
        // One determiner is shared by every check in this run.
        ViewTarget$SizeDeterminer determiner = new ViewTarget$SizeDeterminer(layoutManager.view);
        List<ClientRegistry.ClientConfig> list = new ArrayList<>();
        List<ClientRegistry.ClientConfig> list2 = new ArrayList<>();
        for (ClientRegistry.ClientConfig config : map.keySet()) {
            CallbackHolder holder = map.get(config);
            // A config joins the first list only if it is resolved and its holder is not visible.
            if (config.isResolved() && !holder.visible) {
                list.add(config);
            } else {
                list2.add(config);
            }
        }
        // Starting at -1 means an empty map runs neither loop and reports a failure with status
        // -1.
        int i = -1;
        // With no resolved hidden configs, any other config that passes gives success; results 5
        // then 0 end with i = 0.
        if (list.isEmpty()) {
            ArrayList<ClientRegistry.ClientConfig> arrayList2 = (ArrayList<ClientRegistry.ClientConfig>) list2;
            int i3 = 0;
            int size2 = list2.size();
            while (true) {
                if (i3 >= size2) {
                    break;
                }
                ClientRegistry.ClientConfig config2 = arrayList2.get(i3);
                i3 = i3 + 1;
                i = determiner.determine(this.layoutManager.host, config2);
                // Stops at the first successful check.
                if (i == 0) {
                    break;
                }
            }
        } else {
            // Otherwise every resolved hidden config must pass: results 0 then 7 stop with i = 7,
            // which becomes the failure status.
            ArrayList<ClientRegistry.ClientConfig> arrayList = (ArrayList<ClientRegistry.ClientConfig>) list;
            int i2 = 0;
            int size = arrayList.size();
            while (i2 < size) {
                ClientRegistry.ClientConfig config2 = arrayList.get(i2);
                i2 = i2 + 1;
                i = determiner.determine(this.layoutManager.host, config2);
                if (i != 0) {
                    break;
                }
            }
        }

        if (i != 0) {
            // The failure is posted through the scheduler rather than handled on this thread.
            this.layoutManager.scheduler.post(new StatusFailureTask(this, this.layoutManager, new ConnectionStatus(i, null)));
        } else {
            if (this.layoutManager.pending && this.layoutManager.callback != null) {
                this.layoutManager.callback.onAvailable();
            }
            // Each config is checked again: resolved ones that now fail get a failure task with
            // their holder, and all others, unresolved ones included without a check, have their
            // holder applied.
            for (ClientRegistry.ClientConfig config3 : map.keySet()) {
                ClientCallbacks.Callback holder = map.get(config3);
                if (config3.isResolved() && determiner.determine(this.layoutManager.host, config3) != 0) {
                    this.layoutManager.scheduler.post(new CallbackFailureTask(this, this.layoutManager, holder));
                } else {
                    config3.apply(holder);
                }
            }
        }
    }
}
