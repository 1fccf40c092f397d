package com.obvonia.ownertv.live.classify;

import com.obvonia.domain.api.content.ClassifyRequestApi;
import com.obvonia.lib_data.repository.RecordRepository;

/**
 * Binds the ClassifyRequestApi dependency.
 */
public class ClassifyModule {


    /**
     * The repository itself is returned as the ClassifyRequestApi, so both names refer to one object.
     */
    public static ClassifyRequestApi provideRepository(RecordRepository data) {
        return data;
    }
}
