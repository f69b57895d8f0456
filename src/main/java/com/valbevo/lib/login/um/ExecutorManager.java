/*
 * Runs submitted tasks on one shared background thread, one at a time, in the order they are
 * handed to run.
 */
package com.valbevo.lib.login.um;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在后台线程执行一键登录的取号请求
 */
public class ExecutorManager {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void run(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
