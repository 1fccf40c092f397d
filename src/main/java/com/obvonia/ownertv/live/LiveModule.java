package com.obvonia.ownertv.live;

import com.obvonia.domain.api.content.PublishApi;
import com.obvonia.lib_data.repository.RecordRepository;

/**
 * Binds the PublishApi the live tab's tag use case reads from.
 */
public class LiveModule {

    public static PublishApi provideDataSource(RecordRepository data) {
        return data;
    }
}
