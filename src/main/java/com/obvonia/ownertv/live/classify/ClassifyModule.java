package com.obvonia.ownertv.live.classify;

import com.obvonia.domain.api.content.PublishApi;
import com.obvonia.lib_data.repository.RecordRepository;

/**
 * Binds the PublishApi dependency.
 */
public class ClassifyModule {


    /**
     * The repository itself is returned as the PublishApi, so both names refer to one object.
     */
    public static PublishApi provideRepository(RecordRepository data) {
        return data;
    }
}
