/*
 * Worker thread that drains a shared queue of runnable listeners while holding one permit of the
 * factory's semaphore. It runs each queued task and waits on its own lock for up to 30 seconds
 * when the queue is empty. It exits once the queue is still empty under the factory's threadLock.
 * On exit it returns the permit and clears the factory's worker or network reference to itself;
 * wakeUp cuts the idle wait short.
 */
package o;

import java.util.concurrent.BlockingQueue;

final class EmptyRequestManagerTreeNode extends Thread {
    private final BlockingQueue<ConnectivityMonitor$ConnectivityListener<?>> queue;
    private boolean finished;
    private final Object lock;

    private final ConnectivityMonitorFactory factory;

    public EmptyRequestManagerTreeNode(ConnectivityMonitorFactory factory, String name, BlockingQueue queue) {
        super();
        this.finished = false;
        this.factory = factory;
        o.ArgChecks.checkNotNull(name);
        o.ArgChecks.checkNotNull(queue);
        this.lock = new Object();
        this.queue = queue;
        this.setName(name);
    }

    @Override
    public final void run() {
        boolean acquired = false;

        // Interrupts are logged and the acquire is retried, so the loop only moves on once a
        // permit is held.
        while(!acquired) {
            try {
                this.factory.semaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                this.logInterrupted(e);
            }
        }
        try {
            // The starting priority is captured once, so tasks with highPriority can be restored
            // to it after a background task lowered it.
            int priority = android.os.Process.getThreadPriority(android.os.Process.myTid());

            while(true) {
                while(true) {
                    while(true) {
                        ConnectivityMonitor$ConnectivityListener listener = this.queue.poll();
                        if(listener != null) {
                            // Tasks without the flag run at background priority
                            android.os.Process.setThreadPriority(listener.highPriority?priority: 10);
                            listener.run();
                        } else {
                            synchronized(this.lock) {
                                // The queue is checked again inside the lock, so a task queued
                                // just before the wait is not missed. The wait is skipped entirely
                                // while the factory's checkRenderThreadState is true.
                                if(this.queue.peek() == null && !this.factory.checkRenderThreadState) {
                                    try {
                                        this.lock.wait(30000L);
                                    } catch (InterruptedException e) {
                                        this.logInterrupted(e);
                                    }
                                }
                            }

                            // The final emptiness check happens under threadLock, the same lock
                            // finishThread holds, so deciding to exit and releasing the permit
                            // happen together.
                            synchronized(this.factory.threadLock) {
                                if(this.queue.peek() == null) {
                                    if(this.factory.setDebugFlags().isEnabled(ReleaseIdleWorkerFlag.read)) {
                                        // When the flag is off, the method still returns and the
                                        // finally block performs the same cleanup.
                                        this.finishThread();
                                    }

                                    return;
                                }
                            }
                        }
                    }
                }
            }
        } finally {
            // This is also reached when a task throws, so the permit is returned on every exit
            // path.
            this.finishThread();
        }

    }

    private final void finishThread() {
        synchronized(this.factory.threadLock) {
            // finished is read and set under threadLock, so the explicit call and the finally call
            // release the semaphore only once.
            if(!this.finished) {
                this.factory.semaphore.release();
                // Wakes any threads waiting on threadLock.
                this.factory.threadLock.notifyAll();
                if(this == this.factory.workerThread) {
                    ConnectivityMonitorFactory.setWorkerThread(this.factory, (EmptyRequestManagerTreeNode)null);
                } else if(this == this.factory.networkThread) {
                    ConnectivityMonitorFactory.setNetworkThread(this.factory, (EmptyRequestManagerTreeNode)null);
                } else {
                    this.factory.setEGLConfigChooser().error().GLSurfaceView("Current scheduler thread is neither worker nor network");
                }

                this.finished = true;
            }

        }
    }

    /**
     * Ends an idle wait early. If the thread is not waiting, nothing changes, and the next loop
     * pass rechecks the queue anyway.
     */
    public final void wakeUp() {
        synchronized(this.lock) {
            this.lock.notifyAll();
        }
    }

    private final void logInterrupted(InterruptedException e) {
        this.factory.setEGLConfigChooser().warn().log(String.valueOf(this.getName()).concat(" was interrupted"), e);
    }
}
