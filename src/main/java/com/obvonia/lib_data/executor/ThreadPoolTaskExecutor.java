/*
 * Runs queued tasks on a fixed thread pool whose threads are named by a counting factory.
 * AccountStoreImpl uses it to perform preference writes off the caller's thread.
 */
package com.obvonia.lib_data.executor;

import com.obvonia.domain.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolTaskExecutor implements ThreadExecutor {

    private final ThreadPoolExecutor pool;

    ThreadPoolTaskExecutor(){
        // With an unbounded LinkedBlockingQueue, the pool only adds threads beyond core when the
        // queue refuses a task. That never happens here, so it stays at 3 threads, and the max of
        // 5 and the 10-second keep-alive never take effect.
        pool = new ThreadPoolExecutor(3, 5, 10,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                new NamedThreadFactory());
    }

    @Override
    public void execute(Runnable runnable) {
        pool.execute(runnable);
    }

    private static class NamedThreadFactory implements ThreadFactory {

        private int counter = 0;

        @Override
        public Thread newThread(final Runnable r) {
            // Threads are named in creation order, giving android_0, android_1 and android_2.
            return new Thread(r, "android_" + counter++);
        }
    }
}
