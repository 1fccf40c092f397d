/*
 * Keeps the Application it is given. It hands out that Application as the context, the shared
 * router, and the two domain executors, each one upcast from the concrete object it receives.
 */
package com.obvonia.ownertv.application;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvonia.domain.executor.PostExecutionThread;
import com.obvonia.domain.executor.ThreadExecutor;
import com.obvonia.lib_data.executor.ThreadPoolTaskExecutor;
import com.obvonia.ownertv.NetworkService;

/**
 * Provides the application context, the router and the two executors of the domain layer.
 */
public class AppContextModule {
    private final Application application;

    public AppContextModule(Application application) {
        this.application = application;
    }

    /**
     * Returns the Application itself, so the context lives as long as the app does.
     */
    Context provideContext() {
        return application;
    }

    ARouter provideRouter() {
        // Returns ARouter's shared instance instead of creating one.
        return ARouter.getInstance();
    }

    /**
     * Returns its argument unchanged, which binds ThreadPoolTaskExecutor as the ThreadExecutor.
     */
    ThreadExecutor provideDomainUseCase(ThreadPoolTaskExecutor executor) {
        return executor;
    }

    /**
     * Returns the NetworkService unchanged as the PostExecutionThread.
     */
    PostExecutionThread provideDomainRepository(NetworkService networkService) {
        return networkService;
    }
}
