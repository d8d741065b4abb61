/*
 * Third step of the printer probe. Unless ESC or TSC has already been detected, it marks the CPCL
 * query as current and writes it to the connection. It then schedules the timeout check two
 * seconds later on the scheduler handed down through the TSC step.
 */
package com.zenmerel.zf.util;

import android.util.Log;

import java.util.Vector;
import java.util.concurrent.TimeUnit;

class CpclQueryTask implements Runnable {
    final TscQueryTask tscQueryTask;

    CpclQueryTask(TscQueryTask tscQueryTask) {
        this.tscQueryTask = tscQueryTask;
    }

    @Override
    public void run() {
        // If either earlier query got an answer the command set is known, so neither the CPCL
        // query nor the timeout check runs.
        if (tscQueryTask.escQueryTask.owner.printerCommand != null && (tscQueryTask.escQueryTask.owner.printerCommand == PrinterCommand.ESC || tscQueryTask.escQueryTask.owner.printerCommand == PrinterCommand.TSC)) {
            return;
        }
        Log.e(DeviceConnFactoryManager.TAG, Thread.currentThread().getName());
        // This is set before writing, so a reply read back is matched to this query by reference.
        tscQueryTask.escQueryTask.owner.currentQuery = tscQueryTask.escQueryTask.owner.cpclQuery;
        Vector<Byte> vectorCpcl = new Vector<>(tscQueryTask.escQueryTask.owner.cpclQuery.length);
        for (int i = 0; i < tscQueryTask.escQueryTask.owner.cpclQuery.length; i++) {
            vectorCpcl.add(tscQueryTask.escQueryTask.owner.cpclQuery[i]);
        }
        tscQueryTask.escQueryTask.owner.writeBytes(vectorCpcl);
        tscQueryTask.scheduler.schedule(tscQueryTask.threadFactory.newThread(new QueryTimeoutTask(this)), 2000, TimeUnit.MILLISECONDS);
    }
}
