/*
 * First step of the printer probe: marks the ESC query as current and writes it, then creates a
 * one-thread scheduler and thread factory that the later steps reuse.
 */
package com.zenmerel.zf.util;

import java.util.Vector;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Sends the ESC status query, then the TSC and CPCL queries two seconds apart
class EscQueryTask implements Runnable {
    final DeviceConnFactoryManager owner;

    EscQueryTask(DeviceConnFactoryManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.currentQuery = owner.escQuery;
        Vector<Byte> vectorEsc = new Vector<>(owner.escQuery.length);
        for (int i = 0; i < owner.escQuery.length; i++) {
            vectorEsc.add(owner.escQuery[i]);
        }
        owner.writeBytes(vectorEsc);
        NamedThreadFactory threadFactory = new NamedThreadFactory("Timer");
        ScheduledExecutorService scheduler = new ScheduledThreadPoolExecutor(1, threadFactory);
        // The Thread passed in is used only as a Runnable, so its run executes on the scheduler's
        // own thread; each probe run creates a fresh scheduler.
        scheduler.schedule(threadFactory.newThread(new TscQueryTask(this, scheduler, threadFactory)), 2000, TimeUnit.MILLISECONDS);
    }
}
