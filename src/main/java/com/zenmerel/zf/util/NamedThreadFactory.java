/*
 * ThreadFactory that names each new thread from a fixed prefix plus a per-factory counter starting
 * at 1.
 */
package com.zenmerel.zf.util;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    private String namePrefix;
    private int threadCount;

    public NamedThreadFactory(String name) {
        namePrefix = name;
        threadCount = 1;
    }

    @Override
    public Thread newThread(@NonNull Runnable r) {
        Thread t = new Thread(r, namePrefix);
        // The name given to the Thread constructor is replaced here, so pool threads read
        // ThreadFactoryBuilder_ThreadPool_1, _2 and so on.
        t.setName("ThreadFactoryBuilder_" + namePrefix + "_" + threadCount++);
        return t;
    }
}
