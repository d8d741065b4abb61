/*
 * Second step of the printer probe. It is skipped once ESC has been detected. Otherwise it marks
 * the TSC query as current, writes it, and schedules the CPCL step two seconds later on the
 * scheduler passed from the ESC step.
 */
package com.zenmerel.zf.util;

import android.util.Log;

import java.util.Vector;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class TscQueryTask implements Runnable {
    final EscQueryTask escQueryTask;
    final ScheduledExecutorService scheduler;
    final NamedThreadFactory threadFactory;

    TscQueryTask(EscQueryTask escQueryTask, ScheduledExecutorService scheduler, NamedThreadFactory threadFactory) {
        this.escQueryTask = escQueryTask;
        this.scheduler = scheduler;
        this.threadFactory = threadFactory;
    }

    @Override
    public void run() {
        // Only a detected ESC ends the chain here; any other state goes on to the TSC query.
        if (escQueryTask.owner.printerCommand != null && escQueryTask.owner.printerCommand == PrinterCommand.ESC) {
            return;
        }
        Log.e(DeviceConnFactoryManager.TAG, Thread.currentThread().getName());
        escQueryTask.owner.currentQuery = escQueryTask.owner.tscQuery;
        Vector<Byte> vectorTsc = new Vector<>(escQueryTask.owner.tscQuery.length);
        for (int i = 0; i < escQueryTask.owner.tscQuery.length; i++) {
            vectorTsc.add(escQueryTask.owner.tscQuery[i]);
        }
        escQueryTask.owner.writeBytes(vectorTsc);
        // The scheduler and factory are passed on, so the CPCL step and the timeout reuse the same
        // single thread.
        scheduler.schedule(threadFactory.newThread(new CpclQueryTask(this)), 2000, TimeUnit.MILLISECONDS);
    }
}
