/*
 * A module that hands a RecordRepository out as the ClassifyRequestApi.
 */
package com.obvonia.ownertv.live;

import com.obvonia.domain.api.content.ClassifyRequestApi;
import com.obvonia.lib_data.repository.RecordRepository;

/**
 * Binds the ClassifyRequestApi the live tab's class-list use case reads from.
 */
public class LiveModule {

    public static ClassifyRequestApi provideDataSource(RecordRepository data) {
        // Returns the same object, typed only by the interface.
        return data;
    }
}
