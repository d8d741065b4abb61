/*
 * Last step of the printer probe, run two seconds after the CPCL query. If none of the three
 * queries has set a command set, it stops reading, closes the connection and reports code 576.
 */
package com.zenmerel.zf.util;

import com.zenmerel.zf.data.PrinterStateBean;

class QueryTimeoutTask implements Runnable {
    final CpclQueryTask cpclQueryTask;

    QueryTimeoutTask(CpclQueryTask cpclQueryTask) {
        this.cpclQueryTask = cpclQueryTask;
    }

    @Override
    public void run() {
        // no printer command set answered: give up the connection
        if (cpclQueryTask.tscQueryTask.escQueryTask.owner.printerCommand == null) {
            // The teardown is skipped when no read thread was ever created.
            if (cpclQueryTask.tscQueryTask.escQueryTask.owner.readThread != null) {
                cpclQueryTask.tscQueryTask.escQueryTask.owner.readThread.stopReading();
                cpclQueryTask.tscQueryTask.escQueryTask.owner.connection.close();
                cpclQueryTask.tscQueryTask.escQueryTask.owner.connected = false;
                cpclQueryTask.tscQueryTask.escQueryTask.owner.connection = null;
                cpclQueryTask.tscQueryTask.escQueryTask.owner.sendConnState(576);
                EventBus.getInstance().post(new PrinterStateBean(576));
            }
        }
    }
}
