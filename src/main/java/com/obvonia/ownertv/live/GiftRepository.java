/*
 * Starts the gift use cases of a live room against a CclrRepository built from the app component's
 * API. Neither method returns a result.
 */
package com.obvonia.ownertv.live;

import com.obvonia.domain.b.settings.AddGiftRecordUseCase;
import com.obvonia.domain.b.settings.GetGiftUseCase;
import com.obvonia.lib_data.repository.CclrRepository;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.errors.ErrorSubscriber;

/**
 * The gifts of a live room: the list arrives over EventBus as a GiftEntity, a sent gift as a
 * StateBean.
 */
public class GiftRepository {
    private final AppComponent component;
    private final CclrRepository repository;

    public GiftRepository(AppComponent component) {
        this.component = component;
        this.repository = new CclrRepository(component.getApi());
    }

    /**
     * Builds a new use case on every call and subscribes a plain ErrorSubscriber; nothing is
     * returned to the caller.
     */
    public void load() {
        new GetGiftUseCase(repository, component.getDomainService(), component.getDomainRepository())
                .execute(new ErrorSubscriber<Void>(), GetGiftUseCase.GetGiftParams.of());
    }

    /**
     * All four values, count included, are passed as strings unchanged into AddGiftRecordParams.
     */
    public void sendGift(String senderPassportId, String anchorPassportId, String giftId, String count) {
        new AddGiftRecordUseCase(repository, component.getDomainService(), component.getDomainRepository())
                .execute(new ErrorSubscriber<Void>(),
                        AddGiftRecordUseCase.AddGiftRecordParams.of(senderPassportId, anchorPassportId, giftId, count));
    }
}
