/*
 * Lazily created singleton around a fixed pool of 20 threads with a bounded queue of 20, its
 * threads named through NamedThreadFactory. addTask submits a task only while fewer than 20
 * threads are busy. shutdown stops the pool and clears the singleton, so the next getInstance
 * builds a fresh pool.
 */
package com.zenmerel.zf.util;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    private static ThreadPoolManager instance;
    private ThreadPoolExecutor executor;
    private ThreadFactory threadFactory;
    private BlockingQueue<Runnable> workQueue;

    private ThreadPoolManager() {
        workQueue = new ArrayBlockingQueue<>(20);
        threadFactory = new NamedThreadFactory("ThreadPool");

        executor = new ThreadPoolExecutor(
                20, 20, 200L, TimeUnit.SECONDS, workQueue, threadFactory);
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    public void addTask(Runnable runnable) {
        if (runnable == null)
            throw new NullPointerException("addTask(Runnable runnable)传入参数为空");
        if (executor != null) {
            // With 20 tasks already running, the runnable is not submitted and the caller gets no
            // signal.
            if (executor.getActiveCount() < 20) {
                executor.execute(runnable);
            }
        }
    }

    public void shutdown() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
            instance = null;
        }
    }

}
