/*
 * Contract for injecting dependencies into a NormalClassifyFragment.
 */
package com.obvonia.ownertv.live.classify;

public interface ClassifyFragmentInjector {
    void inject(NormalClassifyFragment fragment);
}
